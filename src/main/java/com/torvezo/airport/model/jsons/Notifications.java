/*
 * Groups three Notification blocks under the JSON keys notiAllow, notiSettings and notification.
 * They share one shape, so a screen reads the same four getters from whichever block it needs.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;

public class Notifications {


    @Expose
    private Notification notiAllow;
    @Expose
    private Notification notiSettings;
    @Expose
    private Notification notification;

    public Notification getNotiAllow() {
        return notiAllow;
    }

    public Notification getNotiSettings() {
        return notiSettings;
    }


    public Notification getNotification() {
        return notification;
    }

}
