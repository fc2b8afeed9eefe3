package com.torvezo.airport.view.findflight.search;

import java.util.Date;
import java.util.List;

/**
 * Calls a presenter makes on the find-flight search screen: label and model display, loading and
 * error states, date picking, which flight-type buttons are enabled, field resets and messages.
 */
public interface FindFlightModelInterface {
    void showLabels(FindFlightModel model);

    void showLoading();

    void hideLoading();

    void showError();

    void hideError();

    void showDatePicker();

    /**
     * Gives the date picker a time in milliseconds together with the list of dates that may be
     * picked.
     */
    void setAvailableDates(long timeMillis, List<Date> list);

    void showModel(FindFlightModel model);

    void showFlightType(String flightType);

    void updateModel(FindFlightModel model);

    void setButtonsEnabled(boolean departureButtonEnabled, boolean arrivalButtonEnabled);

    void showDestination(String destination);

    void clearFields();

    void resetDate();

    void setDateText(String dateText);

    void showMessage(Boolean enableMessage, String message);

    void onDataLoaded();

    void clearDaySelection();
}
