/*
 * Registers a searched flight with the server and then keeps it in the local flight list.
 * createObservable signs a request built from the flight id, posts it through the api service, and
 * flatMaps the response into addFlight2. addFlight2 builds a MyFlightModel, adds it to
 * MyFlightsManager, saves the list and emits the model. All three fields must be set before the
 * use case runs.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.model.AddFlightModel;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.HMAC;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class AddFlightUseCase extends UseCase<MyFlightModel, AddFlightUseCase.Params> {

    ApiManager apiManager;

    MyFlightsManager myFlightsManager;

    HMAC hmac;

    @Override
    protected Observable<MyFlightModel> createObservable(Params params) {
        // The same timestamp string goes into the hash and into the addFlight call, so both must
        // come from this single value.
        String currentTime = String.valueOf(System.currentTimeMillis());

        // The hash covers the JSON of an AddFlightModel for the flight id, and a second
        // AddFlightModel with that same id is sent as the body, so the two must stay built from
        // one id.
        String authHash = hmac.getDeviceFlightsAuth(currentTime, new Gson().toJson(new AddFlightModel(params.flightDetails.getId())));

        return apiManager.getApiService().addFlight(authHash,
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                currentTime,
                "application/json",
                new AddFlightModel(params.flightDetails.getId()))
                .flatMap(apiFlight -> this.onAddFlightResponse(params, apiFlight));
    }

    /**
     * The response body is not read; its arrival alone starts the local add. A failed request ends
     * the stream with an error before this runs, so nothing is stored locally.
     */
    private ObservableSource onAddFlightResponse(Params params, BaseSuccessResponse response) throws Exception {
        return addFlight2(params.flightDetails, params.flightId);
    }

    private Observable<MyFlightModel> addFlight2(FlightSearchDetails details, String flightId) {
        MyFlightModel flightModel = myFlightsManager.createFlightModel(details, flightId);
        myFlightsManager.addFlight(flightModel);
        myFlightsManager.saveMyFlights();
        return Observable.just(flightModel);
    }

    public static final class Params {
        private final FlightSearchDetails flightDetails;
        private final String flightId;

        public Params(FlightSearchDetails flightDetails, String flightId) {
            this.flightDetails = flightDetails;
            this.flightId = flightId;
        }

        /**
         * Arguments map by position: the first becomes flightDetails and the second flightId.
         */
        public static Params of(FlightSearchDetails flightId, String flightNumber) {
            return new Params(flightId, flightNumber);
        }
    }
}
