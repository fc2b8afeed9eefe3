/*
 * Holds the four texts shown on the notification prompt: the title, the note, and the allow and
 * cancel labels.
 */
package com.torvezo.airport.view.notification.settings;

public class NotificationSettingsModel {
    /**
     * Package-private so the Parcelable wrapper in this package can read and write the fields
     * directly.
     */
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
