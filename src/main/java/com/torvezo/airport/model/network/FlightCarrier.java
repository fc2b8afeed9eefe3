/*
 * Airline from the flight API, marked for Parceler, with name, code, logo and terminal. It has
 * getters only and no setters.
 */
package com.torvezo.airport.model.network;

import org.parceler.Parcel;

/** An airline as the flight API gives it. */
@Parcel
public class FlightCarrier {
    String name;
    String code;
    String logo;
    String terminal;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLogo() {
        return logo;
    }

    public String getTerminal() {
        return terminal;
    }
}
