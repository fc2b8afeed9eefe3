/*
 * Holds only the flight id, fixed at construction, with no getter.
 */
package com.torvezo.airport.model;

/** Adds one flight, by id, to this device's followed flights. */
public class AddFlightModel {
    private final String id;

    public AddFlightModel(String id) {
        this.id = id;
    }
}
