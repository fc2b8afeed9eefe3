/*
 * Request body carrying all the flight ids whose live status is asked for in one call.
 */
package com.torvezo.airport.model.network.flightSearch;

/** Asks for the live status of several flights at once, by id. */
public class PostFlightById {
    private final String[] ids;

    public PostFlightById(String[] ids) {
        this.ids = ids;
    }
}
