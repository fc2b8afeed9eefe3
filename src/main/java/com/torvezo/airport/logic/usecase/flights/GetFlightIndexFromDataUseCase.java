/*
 * Stores a flight id passed through setFlightIdToShow, alongside the Single scheduler helper from
 * its base class.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;

public class GetFlightIndexFromDataUseCase extends BaseSingleUseCase<Integer> {

    private String flightIdToShow;

    public void setFlightIdToShow(String flightIdToShow) {
        this.flightIdToShow = flightIdToShow;
    }
}
