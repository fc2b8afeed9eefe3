package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import h8.a_2;

/**
 * Labels and icon names for flight search results.
 */
public class FindFlightResult {

    @a_2
    private String infoIcon;
    @a_2
    private String arrowIcon;
    @a_2
    private String title;
    @a_2
    private String add;

    public String getAdd() {
        return add;
    }

    /**
     * Both bitmap getters load their image on each call and keep nothing.
     */
    public Bitmap getArrowBitmap() {
        return ImgManager.loadBitmap(arrowIcon);
    }

    public String getArrowIcon() {
        return arrowIcon;
    }

    public Bitmap getInfoBitmap() {
        return ImgManager.loadBitmap(infoIcon);
    }

    public String getInfoIcon() {
        return infoIcon;
    }

    public String getTitle() {
        return title;
    }
}
