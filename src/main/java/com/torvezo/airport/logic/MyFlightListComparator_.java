/*
 * Factory subclass of MyFlightListComparator that stores a context and an extra object. Each
 * newInstance call builds a fresh comparator, and since initialize is empty, ordering is exactly
 * that of the parent.
 */
package com.torvezo.airport.logic;

import android.content.Context;

public final class MyFlightListComparator_ extends MyFlightListComparator {
    private Context context;
    private Object extra;

    public static MyFlightListComparator_ newInstance(Context context, Object extra) {
        return new MyFlightListComparator_(context, extra);
    }

    private MyFlightListComparator_(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
        initialize();
    }

    private void initialize() {

    }

}
