/*
 * Classifies a flight from its status string: one check for two fixed codes regardless of route,
 * and one that matches the status against the route direction.
 */
package com.torvezo.airport.utils;

import android.text.TextUtils;

import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;

public class FlightStatusHelper {

    public static boolean isCancelledOrRemoved(FlightSearchDetails flight) {
        return TextUtils.equals(flight.getStatus(), "DX") || TextUtils.equals(flight.getStatus(), "REM");
    }

    /**
     * Only "departure" with TKO or OFB, or "arrival" with LSB, gives true; any other route,
     * including null, gives false.
     */
    public static boolean isDisruptedForType(FlightSearchDetails flight, String route) {

        if (TextUtils.equals(route, "departure") && TextUtils.equals(flight.getStatus(), "TKO"))
            return true;

        if (TextUtils.equals(route, "departure") && TextUtils.equals(flight.getStatus(), "OFB"))
            return true;

        if (TextUtils.equals(route, "arrival") && TextUtils.equals(flight.getStatus(), "LSB"))
            return true;

        return false;
    }
}
