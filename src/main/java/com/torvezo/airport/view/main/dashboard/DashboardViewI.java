/*
 * Calls the dashboard presenter makes on its view: show a new item list, open flight search.
 */
package com.torvezo.airport.view.main.dashboard;

import com.torvezo.airport.view.main.BaseMainPageItem;

import java.util.List;

public interface DashboardViewI {
    void showItems(List<BaseMainPageItem> items);

    void navigateToFindFlight();
}
