/*
 * Empty base class for the flight notification time controller.
 */
package com.torvezo.airport.manager;

public class FlightNotificationTimeController {
}
