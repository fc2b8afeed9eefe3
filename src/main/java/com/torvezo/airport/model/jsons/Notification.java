package com.torvezo.airport.model.jsons;

import h8.a_2;

/**
 * A single permission or prompt text set. Any field may be null.
 */
public class Notification {

    @a_2
    private String allow;
    @a_2
    private String cancel;
    @a_2
    private String note;
    @a_2
    private String title;

    public String getAllow() {
        return allow;
    }

    public String getCancel() {
        return cancel;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }
}
