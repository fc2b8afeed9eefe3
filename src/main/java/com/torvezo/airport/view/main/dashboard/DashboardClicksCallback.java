/*
 * Dashboard click callback: the see-more callback plus a find-flight click.
 */
package com.torvezo.airport.view.main.dashboard;

import com.torvezo.airport.view.main.dashboard.seemore.SeeMoreClickCallback;

public interface DashboardClicksCallback extends SeeMoreClickCallback {
    void onFindFlightClick();
}
