/*
 * Navigation actions the tips presenter calls on its view, one for each handled tip type.
 */
package com.torvezo.airport.view.main.flight_page.tips;

interface FlightTipsViewI {
    void openKidsTravel();
    void openBusinessTravel();
}
