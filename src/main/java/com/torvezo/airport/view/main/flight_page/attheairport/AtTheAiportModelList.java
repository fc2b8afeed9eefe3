/*
 * Holds the three icon-with-text models of one main-page row; each is set separately and any may
 * be left null. The list adapter compares rows through matchesItem for equal content and
 * hasSameType for the same kind of row, and both are based on getItems.
 */
package com.torvezo.airport.view.main.flight_page.attheairport;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.model.BaseIconTextModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** The "at the airport" row of a flight page: Wi-Fi, airport map and parking. */
public class AtTheAiportModelList implements BaseMainPageItem {
    private BaseIconTextModel wifiIconTextModel;
    private BaseIconTextModel airportIconTextModel;
    private BaseIconTextModel parkingIconTextModel;

    public void setWifiIconTextModel(BaseIconTextModel wifiIconTextModel) {
        this.wifiIconTextModel = wifiIconTextModel;
    }

    public void setAirportIconTextModel(BaseIconTextModel airportIconTextModel) {
        this.airportIconTextModel = airportIconTextModel;
    }

    public void setParkingIconTextModel(BaseIconTextModel parkingIconTextModel) {
        this.parkingIconTextModel = parkingIconTextModel;
    }

    public List<BaseIconTextModel> getItems() {
        // Always three entries in the fixed order wifi, airport, parking, with null for any unset
        // model; a new fixed-size list is built on each call.
        return Arrays.asList(wifiIconTextModel, airportIconTextModel, parkingIconTextModel);
    }

    @Override
    public boolean matchesItem(BaseMainPageItem other) {
        // Compares position by position using each model's equals, so two rows that both lack only
        // the wifi model still match.
        return other instanceof AtTheAiportModelList && Objects.equals(getItems(), ((AtTheAiportModelList) other).getItems());
    }

    @Override
    public boolean hasSameType(BaseMainPageItem item) {
        return item instanceof AtTheAiportModelList;
    }
}
