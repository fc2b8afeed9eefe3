package com.torvezo.airport.model.jsons.toolbar;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import h8.a_2;

/**
 * Holds the toolbar's icon and title strings; each bitmap getter hands its string to
 * ImgManager.loadBitmap on every call, so callers that redraw often should keep the result.
 */
public class Toolbar {

    @a_2
    private String close;

    @a_2
    private String backIcon;

    @a_2
    private String leftIcon;

    @a_2
    private String title;

    @a_2
    private String rightIcon;

    public String getBackIcon() {
        return backIcon;
    }

    /**
     * Loads fresh on each call rather than caching the bitmap.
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
