/*
 * View contract the flight-info presenter drives: label text, the searched flight's details, date,
 * type and time, gate and status text, and which screen to open after adding or cancelling.
 */
package com.torvezo.airport.view.findflight.info;

import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;

public interface FindFlightInfoInterface {

    void setLabels(FindFlightInfoModel model);

    void showFlightAdded();

    void showNotificationAllow();

    void dismiss();

    void showNotificationsSettings();

    void setFlightDetails(FlightSearchDetails flightDetails);

    void setFlightDate(String dateInFormat);

    void setTypeAndTime(int typeResId, String time);

    void setGateValueText(String gateValue);

    void setStatusText(String statusText);

    void showDetails();
}
