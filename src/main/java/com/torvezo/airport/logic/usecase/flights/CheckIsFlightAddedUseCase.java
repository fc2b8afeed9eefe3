/*
 * Reports whether a flight id is in MyFlightsManager's list: a Single looks up the position lazily
 * on the io scheduler, maps it to a Boolean and delivers it on the main thread.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.manager.MyFlightsManager;

import io.reactivex.Single;

public class CheckIsFlightAddedUseCase extends BaseSingleUseCase<Boolean> {

    MyFlightsManager flightsManager;

    public Single<Boolean> checkIsFlightAdded(String flightId) {
        return Single.fromCallable(() -> findFlightIndex(flightId))
                .map(CheckIsFlightAddedUseCase::isFlightIndexValid)
                .compose(this::applySchedulers);
    }

    private Integer findFlightIndex(final String flightId) throws Exception {
        return flightsManager.getFlightPosition(flightId);
    }

    private static Boolean isFlightIndexValid(final Integer index) throws Exception {
        // Any index of 0 or above means found. For example, 0 gives TRUE and -1 gives FALSE.
        return index > -1 ? Boolean.TRUE : Boolean.FALSE;
    }
}
