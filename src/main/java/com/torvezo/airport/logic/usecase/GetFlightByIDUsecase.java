/*
 * Looks up one flight by ID and returns whatever the flights manager's fetchFlightByID emits for
 * it. Params carries only the flight ID and is built through create, so callers cannot change it
 * after the use case starts.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.model.myflight.MyFlightModel;

import io.reactivex.Observable;

public class GetFlightByIDUsecase extends UseCase<MyFlightModel, GetFlightByIDUsecase.Params>{

    MyFlightsManager myFlightsManager;

    @Override
    protected Observable<MyFlightModel> createObservable(Params params) {
        return myFlightsManager.fetchFlightByID(params.flightId);
    }

    public static final class Params {

        private final String flightId;

        private Params(String flightId) {
            this.flightId = flightId;
        }

        public static Params create(String flightId) {
            return new Params(flightId);
        }
    }

}
