/*
 * Deletes a saved flight on the server and then locally. createObservable signs the flight id with
 * a timestamp and calls removeFlight, then flatMaps the response into removeFlight2. removeFlight2
 * drops the id from MyFlightsManager, saves the list and emits the id.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RemoveFlightUseCase extends UseCase<String, RemoveFlightUseCase.Params> {

    MyFlightsManager flightsManager;

    ApiManager apiManager;

    HMAC hmac;

    @Override
    protected Observable<String> createObservable(Params requestParams) {
        final String currentTime = String.valueOf(System.currentTimeMillis());
        // Unlike adding, the hash covers the plain flight id rather than a JSON body, and the id
        // is passed as the last argument of removeFlight.
        String authHash = hmac.deleteDeviceFlightAuth(currentTime, requestParams.flightId);

        return apiManager.getApiService().removeFlight(authHash,
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                currentTime,
                requestParams.flightId)
                .flatMap(apiFlightRes -> this.onRemoveFlightResponse(requestParams, apiFlightRes));
    }

    /**
     * The response body is not read. A failed request ends the stream with an error before the
     * local list is touched.
     */
    private ObservableSource onRemoveFlightResponse(Params params, BaseSuccessResponse response) throws Exception {
        return removeFlight2(params.flightId);
    }

    private Observable<String> removeFlight2(String flightId) {
        flightsManager.removeFlight(flightId);
        // The removal comes before the save, so the saved list no longer holds this id.
        flightsManager.saveMyFlights();
        return Observable.just(flightId);
    }

    public static final class Params {
        private final String flightId;


        public Params(String flightId) {
            this.flightId = flightId;
        }

        public static Params of(String flightId) {
            return new Params(flightId);
        }
    }
}
