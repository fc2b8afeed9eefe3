/*
 * Holds an unchangeable note text. It is Serializable, so it can travel in Intent extras or
 * Bundles.
 */
package com.torvezo.airport.model;

import java.io.Serializable;

/** The note saved with a parked car's location. */
public class CarLocationInfo implements Serializable {
    private final String text;

    public CarLocationInfo(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
