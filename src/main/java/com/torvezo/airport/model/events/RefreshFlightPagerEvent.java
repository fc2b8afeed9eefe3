/*
 * Immutable event naming the flight id whose page the main pager should show. The id is stored and
 * returned as given.
 */
package com.torvezo.airport.model.events;

/** Asks the main pager to show the page of one flight. */
public class RefreshFlightPagerEvent {
    private final String flightIdToShow;

    public RefreshFlightPagerEvent(String flightIdToShow) {
        this.flightIdToShow = flightIdToShow;
    }

    public String getFlightIdToShow() {
        return flightIdToShow;
    }
}
