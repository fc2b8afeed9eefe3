/*
 * Factory subclass of FlightStatusTextProvider that stores the context and tag and runs an empty
 * init; each create call returns a new provider.
 */
package com.torvezo.airport.manager;

import android.content.Context;

public final class FlightStatusTextProvider_ extends FlightStatusTextProvider {

    private Context context;
    private Object tag;

    private FlightStatusTextProvider_(Context context, Object tag) {
        this.context = context;
        this.tag = tag;
        init();
    }

    public static FlightStatusTextProvider_ create(Context context, Object tag) {
        return new FlightStatusTextProvider_(context, tag);
    }

    private void init() {

    }

}
