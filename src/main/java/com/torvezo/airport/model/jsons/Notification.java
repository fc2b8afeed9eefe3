/*
 * Text for one notification dialog, read from JSON: a title, a note, and allow and cancel button
 * labels. Notifications holds three blocks of this same shape.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;

public class Notification {

    @Expose
    private String allow;
    @Expose
    private String cancel;
    @Expose
    private String note;
    @Expose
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
