/*
 * Final subclass of InTheAirportBean with no members of its own.
 */
package com.torvezo.airport.data.bean;

public final class InTheAirportBean_ extends InTheAirportBean {
}
