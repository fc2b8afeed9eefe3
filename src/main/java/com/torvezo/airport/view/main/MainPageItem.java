/*
 * Describes one main-pager page: a MainPageType constant and, for flight pages, the flight id;
 * Lombok's @Data generates getters, setters, equals and hashCode.
 */
package com.torvezo.airport.view.main;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;

@Data
public class MainPageItem {

    @IntDef({FLIGHT, ARRIVAL_FLIGHT, DASHBOARD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MainPageType {
    }

    final static int DASHBOARD = 1;
    public final static int ARRIVAL_FLIGHT = 2;
    /**
     * Departure flights use FLIGHT, and MainPagePresenter maps every other flight type to
     * ARRIVAL_FLIGHT.
     */
    final static int FLIGHT = 3;

    @MainPageType
    int type;

    String flightId;

    public MainPageItem(@MainPageType int type) {
        this.type = type;
    }

    public MainPageItem(@MainPageType int type, String flightId) {
        this.type = type;
        this.flightId = flightId;
    }
}
