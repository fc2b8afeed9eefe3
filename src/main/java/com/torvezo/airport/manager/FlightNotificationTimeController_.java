/*
 * Final subclass that adds no members or setup.
 */
package com.torvezo.airport.manager;

public final class FlightNotificationTimeController_ extends FlightNotificationTimeController {
}
