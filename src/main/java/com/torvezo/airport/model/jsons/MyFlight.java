package com.torvezo.airport.model.jsons;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;

import h8.a_2;

/**
 * Labels and image names for the saved flights screen. The string getters return image names,
 * while the *Bitmap getters load the images.
 */
public class MyFlight {

    @a_2
    private String background;
    @a_2
    private String arrowLeft;
    @a_2
    private String arrowRight;
    @a_2
    private String seeAll;
    @a_2
    private String flightNumberLabel;
    @a_2
    private String flightTerminalLabel;
    @a_2
    private String gateLabel;
    @a_2
    private String lastUpdate;
    @a_2
    private String to;
    @a_2
    private String of;

    public String getArrowLeft() {
        return arrowLeft;
    }

    public String getArrowRight() {
        return arrowRight;
    }

    /**
     * Every *Bitmap getter runs a new load on each call and does no caching here, so repeated
     * calls repeat the work.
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

    /**
     * "to" and "of" are separate label pieces that callers presumably combine, and either one may
     * be null.
     */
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
