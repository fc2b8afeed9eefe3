package com.torvezo.airport.model;

/** The bundled flights.json data; no member of it is read. */
public class AllFlights {
}
