/*
 * Emits a flight by ID from two merged sources: the saved flights list held by the flights
 * manager, searched once, and a fresh fetch by ID. Both results reach the subscriber in whichever
 * order they arrive. mergeDelayError lets one source fail without cutting off the other and
 * reports the error after both have ended.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.model.myflight.MyFlightModel;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class GetFlightWithUpdatesById extends UseCase<MyFlightModel, GetFlightWithUpdatesById.Params>{

    MyFlightsManager myFlightsManager;

    @Override
    protected boolean delayError() {
        return true;
    }

    @Override
    protected Observable<MyFlightModel> createObservable(Params params) {

        Observable<MyFlightModel> fetchFlight = myFlightsManager.fetchFlightByID(params.flightId);

        // Only the first non-empty list counts, and if the subject ends before one arrives, this
        // source errors instead of emitting. For example, lists [] then [A "1", B "2"] searched
        // for ID "2" emit B once.
        Observable<MyFlightModel> saved = myFlightsManager.getMyFlightsSubject()
                .filter(GetFlightWithUpdatesById::hasFlights)
                .firstOrError()
                .map(flights -> findFlightById(params, flights))
                .toObservable();

        return Observable.mergeDelayError(Arrays.asList(saved, fetchFlight));
    }

    private static MyFlightModel findFlightById(Params params, List<MyFlightModel> flights) throws Exception {
        Timber.d("flightsModelFind");
        for (MyFlightModel myFlightModel : flights) {
            if (myFlightModel.getId().equals(params.flightId))
                return myFlightModel;
        }
        // An ID missing from the list yields MyFlightModel.empty() rather than an error.
        return MyFlightModel.empty();
    }

    private static boolean hasFlights(List<MyFlightModel> flights) throws Exception {
        return !flights.isEmpty();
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
