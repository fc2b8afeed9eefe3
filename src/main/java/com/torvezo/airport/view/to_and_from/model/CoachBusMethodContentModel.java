/*
 * Carries three strings, label, title and note, with a getter and setter for each. The fields are
 * package-private so CoachBusMethodContentModel$$Parcelable can set them directly.
 */
package com.torvezo.airport.view.to_and_from.model;

public class CoachBusMethodContentModel {

    String label;

    String title;

    String note;

    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
