/*
 * A label plus an image reference for a button; Dashboard holds two of these. getInfoIconBitmap
 * hands the stored reference to ImgManager.loadBitmap on every call.
 */
package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import com.google.gson.annotations.Expose;

public class SeeMoreButton {

    @Expose
    private String imageInfo;
    @Expose
    private String label;

    public Bitmap getInfoIconBitmap() { return ImgManager.loadBitmap(imageInfo); }

    public String getImageInfo() {
        return imageInfo;
    }

    public String getLabel() { return label; }
}
