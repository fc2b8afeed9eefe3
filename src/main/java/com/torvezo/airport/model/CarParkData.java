/*
 * A named group holding its list of CarPark entries.
 */
package com.torvezo.airport.model;

import java.util.List;

/** The car parks of one side of the airport ("North" or "South"). */
public class CarParkData {
    public String name;
    public List<CarPark> carParks;
}
