/*
 * An unchangeable name with a latitude and longitude. Nothing checks the values, so any double,
 * including NaN or out-of-range numbers, is kept.
 */
package com.torvezo.airport.model;

/** A named place on the map. */
public class GeoCoordinates {
    private final String name;
    private final double latitude;
    private final double longitude;

    public GeoCoordinates(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
