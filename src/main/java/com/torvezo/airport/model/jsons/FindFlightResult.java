/*
 * Gson model for a result row: a title, an add label and two icon references. Each icon is
 * available as its raw string or as a Bitmap. The Bitmap getters pass the string to
 * ImgManager.loadBitmap on each call and keep nothing, so the string getters avoid a load when
 * only the reference is needed.
 */
package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import com.google.gson.annotations.Expose;

public class FindFlightResult {

    @Expose
    private String infoIcon;
    @Expose
    private String arrowIcon;
    @Expose
    private String title;
    @Expose
    private String add;

    public String getAdd() {
        return add;
    }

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
