/*
 * Holds the two display strings for the date screen: the done-button text and the date label.
 */
package com.torvezo.airport.view.allflights.calendar;

public class FlightsDateModel {

    String done;
    String dateLabel;

    public String getDateLabel() {
        return dateLabel;
    }

    public String getDone() {
        return done;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public void setDone(String done) {
        this.done = done;
    }

}
