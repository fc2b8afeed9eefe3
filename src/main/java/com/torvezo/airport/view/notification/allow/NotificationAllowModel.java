/*
 * Holds the four display strings of the allow-notifications screen, all null until set. The fields
 * are package-private so NotificationAllowModel$$Parcelable reads and writes them directly.
 */
package com.torvezo.airport.view.notification.allow;

public class NotificationAllowModel {
    String title;
    String note;
    String allow;
    String cancel;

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

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
