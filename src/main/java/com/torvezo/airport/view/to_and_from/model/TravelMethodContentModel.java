/*
 * Holds a single label string with a getter and setter.
 */
package com.torvezo.airport.view.to_and_from.model;

public class TravelMethodContentModel {

    String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
