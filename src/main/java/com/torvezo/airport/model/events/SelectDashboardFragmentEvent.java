package com.torvezo.airport.model.events;

/** Asks the main pager to show the dashboard page. */
public class SelectDashboardFragmentEvent {
}
