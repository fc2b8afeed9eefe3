/*
 * Callback that FlightStatusView invokes after its refresh button is tapped.
 */
package com.torvezo.airport.view.main.flight_page.status;

public interface OnStatusRefresh {
    void onRefresh();
}
