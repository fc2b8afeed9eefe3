/*
 * Plain public fields, with the position given as lat and lng doubles.
 */
package com.torvezo.airport.model;

/** One car park. */
public class CarPark {
    public String id;
    public String name;
    public double lat;
    public double lng;
    public String type;
    public String category;
}
