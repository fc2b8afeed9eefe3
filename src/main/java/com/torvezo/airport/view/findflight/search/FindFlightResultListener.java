package com.torvezo.airport.view.findflight.search;

/**
 * Callbacks about flight results. Both methods take an int count.
 */
public interface FindFlightResultListener {

    void onResultCountChanged(int count);

    void onResultSelected(int count);
}
