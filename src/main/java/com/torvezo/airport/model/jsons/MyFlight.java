/*
 * Gson model for the saved-flight card. It holds a background image, left and right arrow images,
 * and text for the flight number, terminal, gate, last update, see-all, and the to and of strings.
 * Each image string has a matching Bitmap getter that calls ImgManager.loadBitmap afresh on every
 * call, while the plain getters return the stored string untouched.
 */
package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import com.google.gson.annotations.Expose;

public class MyFlight {

    @Expose
    private String background;
    @Expose
    private String arrowLeft;
    @Expose
    private String arrowRight;
    @Expose
    private String seeAll;
    @Expose
    private String flightNumberLabel;
    @Expose
    private String flightTerminalLabel;
    @Expose
    private String gateLabel;
    @Expose
    private String lastUpdate;
    @Expose
    private String to;
    @Expose
    private String of;

    public String getArrowLeft() {
        return arrowLeft;
    }

    public String getArrowRight() {
        return arrowRight;
    }

    /**
     * Loads on each call with no caching, so a view redrawn often repeats the load unless the
     * caller keeps the Bitmap.
     */
    public Bitmap getArrowRightBitmap() {
        return ImgManager.loadBitmap(arrowRight);
    }

    public Bitmap getArrowLeftBitmap() {
        return ImgManager.loadBitmap(arrowLeft);
    }

    public String getBackground() {
        return background;
    }

    public Bitmap getBackgroundBitmap() {
        return ImgManager.loadBitmap(background);
    }

    public String getFlightNumberLabel() {
        return flightNumberLabel;
    }

    public String getFlightTerminalLabel() {
        return flightTerminalLabel;
    }

    public String getGateLabel() {
        return gateLabel;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getOf() {
        return of;
    }

    public String getSeeAll() {
        return seeAll;
    }

    public String getTo() {
        return to;
    }
}
