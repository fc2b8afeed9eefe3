/*
 * Classifies status codes against three fixed lists. flightType must be exactly "departure" or
 * "arrival"; any other value, null included, gives false without throwing.
 */
package com.torvezo.airport.manager.parser;

import java.util.Arrays;
import java.util.List;

/**
 * What a flight's status code says about what to show. Codes are those that
 * FlightStatusTextProvider names.
 */
public class FlightStatusParser {

    /** Statuses shown with a time: "Gate info at 10:40", "Departed 10:55", "Estimated 11:20". */
    private static final List<String> DEPARTURE_TIMED = Arrays.asList("EST", "EX", "BEN", "NEX", "TKO");
    /**
     * Arrival statuses shown with a time. EST and EX are also in the departure list.
     */
    private static final List<String> ARRIVAL_TIMED = Arrays.asList("EST", "EX", "LAN", "ONB");
    /** Departure statuses by which the gate is known. */
    private static final List<String> GATE_KNOWN = Arrays.asList("BST", "GOP", "BEN", "GCL", "OFB", "TKO");

    public boolean matchesStatus(String flightType, String status) {
        if ("departure".equals(flightType)) {
            return DEPARTURE_TIMED.contains(status);
        }
        // For example, ("arrival", "LAN") is true, while ("departure", "LAN") is false because LAN
        // is only in ARRIVAL_TIMED.
        return "arrival".equals(flightType) && ARRIVAL_TIMED.contains(status);
    }

    public boolean isDepartureStatus(String flightType, String status) {
        return "departure".equals(flightType) && GATE_KNOWN.contains(status);
    }

    public boolean isExpectedArrival(String status) {
        return "EX".equals(status) || "EST".equals(status);
    }
}
