/*
 * Factory that returns a new FlightStatusParser_ on each call. The parser holds no state, so any
 * instance gives the same answers.
 */
package com.torvezo.airport.manager.parser;

import android.content.Context;

public final class FlightStatusParser_ extends FlightStatusParser {

    public static FlightStatusParser_ create(Context context, Object rootFragment) {
        return new FlightStatusParser_();
    }
}
