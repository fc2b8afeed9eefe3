package com.torvezo.airport.view.findflight.search;

/**
 * Callbacks about flight results: a result's add button or its info was tapped.
 */
public interface FindFlightResultListener {

    void onAddFlightClicked(int position);

    void onFlightInfoClicked(int position);
}
