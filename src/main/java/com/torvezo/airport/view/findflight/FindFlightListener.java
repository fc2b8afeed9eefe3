/*
 * Groups two callback interfaces: one receives a chosen date in milliseconds, the other a chosen
 * destination suggestion.
 */
package com.torvezo.airport.view.findflight;

import com.torvezo.airport.model.network.FlightSuggestion;

public class FindFlightListener {
    public interface DateListener {
        void onDateSelected(long selectedDateInMillis);
    }
    public interface DestinationListener {
        void onDestinationSelected(FlightSuggestion destination);
    }
}
