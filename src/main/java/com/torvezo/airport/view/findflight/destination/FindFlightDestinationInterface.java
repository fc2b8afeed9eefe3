/*
 * View contract the destination presenter drives: it gets the label for the chosen direction, a
 * list of recent searches or suggestion names, loading and empty states, and the resolved or
 * failed suggestion.
 */
package com.torvezo.airport.view.findflight.destination;

import com.torvezo.airport.model.network.FlightSuggestion;

public interface FindFlightDestinationInterface {

    void setArrivalText(String arrivingFrom);

    void setDepartureText(String flyingTo);

    void setupListAdapter(String[] recentSearches);

    void showLoading();

    void hideLoading();

    void onSuggestionSelected(FlightSuggestion flightSuggestion);

    void onSuggestionError(FlightSuggestion flightSuggestion);

    void showNoResults();

    void showNoConnection();

    void showError();
}
