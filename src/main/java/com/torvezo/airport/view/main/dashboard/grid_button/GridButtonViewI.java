/*
 * View contract the grid button presenter drives: navigation methods for several in-app
 * destinations plus setters for background and icon drawable ids. Link and PDF opening come from
 * BaseWebLinkOpenerInterface, which HomeButtonsItemView implements through openLinkUrl and
 * openPdf.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

public interface GridButtonViewI extends BaseWebLinkOpenerInterface {
    void openToFromAirport();

    void openOffers();

    void openBookAndOrder();

    void openInTheAirport();

    void openFlights();

    void openWheresMyCar();

    void openWhichTerminal();

    void setResBackground(int res);

    void setResIcon(int resImage);

    void openWifi();

    void openBaggage();
}
