/*
 * Receives the flight list and which flight, by list position, is selected.
 */
package com.torvezo.airport.view.main;

import com.torvezo.airport.model.myflight.MyFlightModel;

import java.util.List;

public interface FlightListViewing {
    void setFlights(List<MyFlightModel> flightList);
    void setSelectedFlight(int position);

}
