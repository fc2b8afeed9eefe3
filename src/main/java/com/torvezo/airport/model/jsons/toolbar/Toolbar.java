/*
 * Holds toolbar settings that Gson reads from JSON: a close value, a title and three icons, each
 * icon offered both as its stored string and as a Bitmap made by ImgManager.loadBitmap.
 */
package com.torvezo.airport.model.jsons.toolbar;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import com.google.gson.annotations.Expose;

public class Toolbar {

    @Expose
    private String close;

    @Expose
    private String backIcon;

    @Expose
    private String leftIcon;

    @Expose
    private String title;

    @Expose
    private String rightIcon;

    public String getBackIcon() {
        return backIcon;
    }

    /**
     * Nothing is cached here, so each call hands the string to the loader again.
     */
    public Bitmap getBackIconBitmap() {
        return ImgManager.loadBitmap(backIcon);
    }

    public String getClose() {
        return close;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public Bitmap getLeftIconBitmap() {
        return ImgManager.loadBitmap(leftIcon);
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public Bitmap getRightIconBitmap() {
        return ImgManager.loadBitmap(rightIcon);
    }

    public String getTitle() {
        return title;
    }
}
