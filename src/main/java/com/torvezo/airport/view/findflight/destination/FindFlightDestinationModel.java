/*
 * Holds the two direction labels for the destination screen. The mapper fills both from the shared
 * find-flight data, and the presenter shows one of them depending on direction.
 */
package com.torvezo.airport.view.findflight.destination;

public class FindFlightDestinationModel {

    private String arrivalLabel;
    private String departureLabel;

    public String getArrivalLabel() {
        return arrivalLabel;
    }

    public String getDepartureLabel() {
        return departureLabel;
    }

    public void setArrivalLabel(String arrivalLabel) {
        this.arrivalLabel = arrivalLabel;
    }

    public void setDepartureLabel(String departureLabel) {
        this.departureLabel = departureLabel;
    }
}
