/*
 * One tutorial page from JSON: an image reference, a label, a note, skip text and a button label.
 * getBitmap passes the image string to ImgManager.loadBitmap on each call without caching, while
 * getImage returns the raw string.
 */
package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import com.google.gson.annotations.Expose;

public class Tutorial {

    @Expose
    private String image;
    @Expose
    private String label;
    @Expose
    private String note;
    @Expose
    private String skip;
    @Expose
    private String buttonLabel;

    public Bitmap getBitmap() {
        return ImgManager.loadBitmap(image);
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }

    public String getSkip() {
        return skip;
    }
}
