package com.torvezo.airport.utils;

/**
 * Where the app reports button taps and screen views.
 */
public interface AnalyticsImpl {
    void sendItemSelectEvent(String buttonId);

    void sendScreenViewEvent(String screenName);
}
