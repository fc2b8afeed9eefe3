/*
 * Streams the saved flight list as a Flowable. The list is sorted with MyFlightListComparator each
 * time MyFlightsManager's subject emits, and the work is done on io and delivered on the main
 * thread. Both fields must be set first.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.logic.MyFlightListComparator;
import com.torvezo.airport.logic.usecase.base.BaseFlowableUseCase;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.model.myflight.MyFlightModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

public class GetFlightListUseCase extends BaseFlowableUseCase<List<MyFlightModel>> {

    MyFlightsManager flightsManager;

    MyFlightListComparator comparator;

    public Flowable<List<MyFlightModel>> getFlightList() {
        return flightsManager.getMyFlightsSubject()
                .map(this::sortFlights)
                .toFlowable(BackpressureStrategy.LATEST)
                .compose(this::applySchedulers);
    }

    /**
     * Sorts the emitted list in place and returns that same object, so whoever else holds the list
     * also sees the new order.
     */
    private List<MyFlightModel> sortFlights(final List<MyFlightModel> models) throws Exception {
        Collections.sort(models, comparator);
        return models;
    }
}
