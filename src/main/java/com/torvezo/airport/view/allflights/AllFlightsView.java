/*
 * Declares the operations a screen that lists flight search results has to offer, with no
 * behaviour of its own. Callers hand it lists of FlightSearchDetails for outbound, inbound,
 * filtered or empty results, plain strings for the origin, destination and search labels, and tab
 * indexes or counts. Most remaining methods switch one display state on or off: empty, error,
 * loading, progress, a dialog, search input.
 */
package com.torvezo.airport.view.allflights;

import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;

import java.util.List;

public interface AllFlightsView {
    void showOutboundFlights(List<FlightSearchDetails> outboundFlightSearchDetails);

    void showInboundFlights(List<FlightSearchDetails> inboundFlightSearchDetails);

    void showFlightResults(List<FlightSearchDetails> outboundFlightSearchDetails);

    void showFlightList(List<FlightSearchDetails> inboundFlightSearchDetails);

    void showOriginLabel(String originLabel);

    void showDestinationLabel(String destinationLabel);

    void refreshList();

    void selectTabAt(int index);

    /**
     * showEmptyState and hideEmptyState are a pair, as are showLoading/hideLoading,
     * showDialog/hideDialog, showProgress/hideProgress and disableSearch/enableSearch, so
     * whichever state one call turns on has a matching call that turns it off.
     */
    void showEmptyState();

    void hideEmptyState();

    void showErrorState();

    void showErrorMessage(String message);

    void showNoResults();

    void showFilteredFlights(List<FlightSearchDetails> filteredStringTrimmedQuery);

    void setViewPagerItem(String title);

    void resetTabs();

    void clearFlights();

    void showLoading();

    void hideLoading();

    void scrollToTab(int tabPosition);

    /**
     * getCurrentTabPosition is the one method here that returns a value; its int is the same kind
     * of tab index that selectTabAt and scrollToTab take.
     */
    int getCurrentTabPosition();

    void showTabCount(int arraysize);

    void setCurrentDestination(String selectedDestinationCode);

    void showSearchText(String selectedDestinationCode);

    void disableSearch();

    void enableSearch();

    void showDialog();

    void hideDialog();

    void showProgress();

    void hideProgress();

    void setRemoveDestinationIconVisibility(boolean result);

    void showEmptyFlights(List<FlightSearchDetails> flightArray);

    void setDepartureLabel();

    void showArrivalLabel(String toString);

    void setArrivalLabel();

    void openMainScreen();
}
