/*
 * Airport from the flight API, marked for Parceler; the package-private fields have no setters.
 */
package com.torvezo.airport.model.network;

import org.parceler.Parcel;

/** An airport as the flight API gives it. */
@Parcel
public class FlightAirport {
    String code;
    String name;
    String city;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }
}
