package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import h8.a_2;

/**
 * A label with an info icon. The icon is given by name and loaded on demand.
 */
public class SeeMoreButton {

    @a_2
    private String imageInfo;
    @a_2
    private String label;

    /**
     * Loads the image each time it is called.
     */
    public Bitmap getInfoIconBitmap() { return ImgManager.loadBitmap(imageInfo); }

    public String getImageInfo() {
        return imageInfo;
    }

    public String getLabel() { return label; }
}
