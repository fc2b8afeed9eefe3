package com.torvezo.airport.model.events;

/** Asks the dashboard to open flight search. */
public class OpenFindFlightEvent {
}
