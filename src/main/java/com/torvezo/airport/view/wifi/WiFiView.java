/*
 * Calls WiFiPresenter makes on its bound view: show an error, show info pages, open WiFi settings.
 */
package com.torvezo.airport.view.wifi;

import com.torvezo.airport.model.infopages.InfoPageContentItem;

import java.util.List;

public interface WiFiView {

    void showErrorMessage(String message);

    void showInfoPages(List<InfoPageContentItem> infoPages);

    void openWifiSettings();
}
