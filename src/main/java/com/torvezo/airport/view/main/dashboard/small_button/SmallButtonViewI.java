/*
 * Actions the small-button presenter asks its view to perform.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

public interface SmallButtonViewI {
    void showContactUs();

    void openUrl(String url);
}
