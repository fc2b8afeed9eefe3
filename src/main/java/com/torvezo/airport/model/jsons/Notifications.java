package com.torvezo.airport.model.jsons;

import h8.a_2;

/**
 * Three notification text sets, each mapped separately and each possibly null.
 */
public class Notifications {


    @a_2
    private Notification notiAllow;
    @a_2
    private Notification notiSettings;
    @a_2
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
