/*
 * Gson model for the view shown after a flight is added: text for a note, a return-flight note,
 * two action labels, and a background image reference.
 */
package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import com.google.gson.annotations.Expose;

public class FindFlightAdded {


    @Expose
    private String background;
    @Expose
    private String note;
    @Expose
    private String returnFlightNote;
    @Expose
    private String addReturnJourney;
    @Expose
    private String goHome;

    public String getAddReturnJourney() {
        return addReturnJourney;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Passes the stored string to ImgManager.loadBitmap on every call. Nothing is kept here, so
     * each call repeats the load.
     */
    public Bitmap getBackgroundBitmap() {
        return ImgManager.loadBitmap(background);
    }

    public String getGoHome() {
        return goHome;
    }

    public String getNote() {
        return note;
    }


    public String getReturnFlightNote() {
        return returnFlightNote;
    }
}
