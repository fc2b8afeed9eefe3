/*
 * Final subclass of AllFlightsBean that adds no fields or methods.
 */
package com.torvezo.airport.data.bean;

public final class AllFlightsBean_ extends AllFlightsBean {
}
