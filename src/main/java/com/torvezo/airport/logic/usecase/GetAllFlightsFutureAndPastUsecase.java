/*
 * Loads flights on both sides of the current time in one step. Two signed flight searches run
 * together, one ascending and one descending from "now" with a limit of 20, and their results are
 * combined into a map keyed "asc" and "desc". Each request sends an auth value that HMAC computes
 * from a shared timestamp and from a query string built by buildQueryString, which must list the
 * same parameters the request carries. Params holds the caller's search text, date and flight
 * type.
 */
package com.torvezo.airport.logic.usecase;

import android.text.TextUtils;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GetAllFlightsFutureAndPastUsecase
        extends UseCase<HashMap<String, List<FlightSearchDetails>>, GetAllFlightsFutureAndPastUsecase.Params> {

    ApiManager apiManager;
    HMAC hmac;

    @Override
    protected Observable<HashMap<String, List<FlightSearchDetails>>> createObservable(Params params) {
        // The timestamp is taken once, when the observable is built rather than on subscription.
        // It goes into both signatures and both requests, so each signature matches the timestamp
        // its request sends.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        // zip emits only after both searches respond, pairing their results; if either search
        // fails, the combined observable fails.
        return Observable.zip(
                apiManager.getApiService().searchFlights(
                        hmac.getFlightSearchAuth(timestamp,
                                buildQueryString(params, "asc", String.valueOf(20), "now")),
                        hmac.getAppVersionName(),
                        hmac.getPlatform(),
                        hmac.getDeviceUniqueId(),
                        timestamp,
                        params.query,
                        params.flightType,
                        params.date,
                        null,
                        String.valueOf(20),
                        "now",
                        "asc"),
                apiManager.getApiService().searchFlights(
                        hmac.getFlightSearchAuth(timestamp,
                                buildQueryString(params, "desc", String.valueOf(20), "now")),
                        hmac.getAppVersionName(),
                        hmac.getPlatform(),
                        hmac.getDeviceUniqueId(),
                        timestamp,
                        params.query,
                        params.flightType,
                        params.date,
                        null,
                        String.valueOf(20),
                        "now",
                        "desc"),
                (torvezoResponseAsc, torvezoResponseDesc) -> {
                    // Each list comes from the response's data field and is stored under the sort
                    // order that produced it.
                    HashMap<String, List<FlightSearchDetails>> resultMap = new HashMap<>();
                    resultMap.put("desc", torvezoResponseDesc.data);
                    resultMap.put("asc", torvezoResponseAsc.data);
                    return resultMap;
                }
        );
    }


    // Query string that is signed together with the timestamp
    private String buildQueryString(Params parameters, String sortOrder, String limit, String fromTime) {
        // Writes date, flightType, fromTime, limit, q and sortOrder in that order, skipping null
        // or empty parts, and adds "&" only when a later part will follow. For example, no date,
        // flightType "arr", no query and sortOrder "asc" give
        // "flightType=arr&fromTime=now&limit=20&sortOrder=asc".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(parameters.date)) {
            builder.append(String.format("date=%s", parameters.date));
            if (!TextUtils.isEmpty(parameters.flightType) || !TextUtils.isEmpty(fromTime)
                    || !TextUtils.isEmpty(limit) || !TextUtils.isEmpty(parameters.query)
                    || !TextUtils.isEmpty(sortOrder)) {
                builder.append("&");
            }
        }
        if (!TextUtils.isEmpty(parameters.flightType)) {
            builder.append(String.format("flightType=%s", parameters.flightType));
            if (!TextUtils.isEmpty(parameters.query)
                    || !TextUtils.isEmpty("now")
                    || !TextUtils.isEmpty(String.valueOf(20))
                    || !TextUtils.isEmpty(sortOrder)) {
                builder.append("&");
            }
        }

        if (!TextUtils.isEmpty(fromTime)) {
            // The text written here is the literal now, and at the limit step the literal 20,
            // rather than the arguments. createObservable always passes those same values, so the
            // signed string matches the request.
            builder.append(String.format("fromTime=%s", "now"));
            if (!TextUtils.isEmpty(parameters.query)
                    || !TextUtils.isEmpty(String.valueOf(20))
                    || !TextUtils.isEmpty(sortOrder)) {
                builder.append("&");
            }
        }
        if (!TextUtils.isEmpty(limit)) {
            builder.append(String.format("limit=%s", String.valueOf(20)));
            if (!TextUtils.isEmpty(parameters.query)
                    || !TextUtils.isEmpty(sortOrder)) {
                builder.append("&");
            }
        }
        if (!TextUtils.isEmpty(parameters.query)) {
            builder.append(String.format("q=%s", parameters.query));
            if (!TextUtils.isEmpty(sortOrder)) {
                builder.append("&");
            }
        }
        if (!TextUtils.isEmpty(sortOrder)) {
            builder.append(String.format("sortOrder=%s", sortOrder));
        }
        return builder.toString();
    }


    /**
     * Immutable search input made only through create; a null or empty field is left out of the
     * signed query string.
     */
    public static final class Params {

        private final String query;
        private final String date;
        private final String flightType;

        private Params(String query, String date, String flightType) {
            this.query = query;
            this.date = date;
            this.flightType = flightType;
        }

        public static Params create(String query, String date, String flightType) {
            return new Params(query, date, flightType);
        }

    }

}
