/*
 * Wraps a single list of flights; the field has package access so its Parcelable wrapper can read
 * and set it directly.
 */
package com.torvezo.airport.view.main.model;

import java.util.List;

public class MyFlightsModel {

    List<FlightModel> myFlights;

    public List<FlightModel> getMyFlights() {
        return myFlights;
    }

    public void setMyFlights(List<FlightModel> myFlights) {
        this.myFlights = myFlights;
    }
}
