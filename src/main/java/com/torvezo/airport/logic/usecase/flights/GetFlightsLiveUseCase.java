/*
 * Fetches live details for a set of flight ids in one signed request. createObservable hashes the
 * current timestamp together with the JSON of a PostFlightById. It then calls postFlightByID with
 * that hash, the device data, the same timestamp and a new PostFlightById of the same ids.
 * apiManager and hmac must be set before the use case runs.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.flightSearch.FlightByIDDetails;
import com.torvezo.airport.model.network.flightSearch.PostFlightById;
import com.torvezo.airport.utils.HMAC;

import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * Posts a list of flight ids and returns their live details in a TorvezoResponse.
 */
public class GetFlightsLiveUseCase extends UseCase<TorvezoResponse<FlightByIDDetails>, GetFlightsLiveUseCase.Params> {

    ApiManager apiManager;

    HMAC hmac;

    @Override
    protected Observable<TorvezoResponse<FlightByIDDetails>> createObservable(Params params) {
        final String currentTime = String.valueOf(System.currentTimeMillis());
        // Hash and body are built from the same ids array, so any change to how one is built must
        // be made to the other too.
        String authHash = hmac.postLiveFlightAuth(currentTime, new Gson().toJson(new PostFlightById(params.flightIds)));

        return apiManager.getApiService().postFlightByID(authHash,
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                currentTime,
                "application/json",
                new PostFlightById(params.flightIds));
    }

    public static final class Params {
        private final String[] flightIds;

        /**
         * Private, so instances come only from of().
         */
        private Params(String[] flightIds) {
            this.flightIds = flightIds;
        }

        public static Params of(String[] flightIds) {
            return new Params(flightIds);
        }
    }
}
