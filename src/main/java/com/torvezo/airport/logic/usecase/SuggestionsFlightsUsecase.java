package com.torvezo.airport.logic.usecase;

import android.text.TextUtils;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;

/**
 * Fetches flight suggestions. createObservable builds a query string from the non-empty date,
 * flightType and query values, has hmac sign it together with a millisecond timestamp, and calls
 * getSuggestions with that signature, hmac's app version, platform and device id, the same
 * timestamp and the three raw values.
 */
public class SuggestionsFlightsUsecase extends UseCase<TorvezoResponse<FlightSuggestion>, SuggestionsFlightsUsecase.Params> {

    ApiManager apiManager;

    HMAC hmac;

    public static final class Params {
        private final String query;
        private final String flightType;
        private final String date;

        /**
         * The constructor is private, so instances come only from of. The argument named day is
         * stored as date.
         */
        private Params(String query, String flightType, String day) {
            this.query = query;
            this.flightType = flightType;
            this.date = day;
        }

        public static Params of(String query, String flightType, String day) {
            return new Params(query, flightType, day);
        }
    }

    // Query string that is signed together with the timestamp
    private String buildQuery(Params params) {
        // Keys come in the order date, flightType, q, and null or empty fields are skipped. An
        // ampersand is added only when a later field is present, so with date empty, flightType
        // "A" and query "X" the result is "flightType=A&q=X".
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(params.date)) {
            sb.append(String.format("date=%s", params.date));
            if (!TextUtils.isEmpty(params.flightType) || !TextUtils.isEmpty(params.query)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.flightType)) {
            sb.append(String.format("flightType=%s", params.flightType));
            if (!TextUtils.isEmpty(params.query)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.query)) {
            sb.append(String.format("q=%s", params.query));
        }

        return sb.toString();
    }

    @Override
    protected Observable<TorvezoResponse<FlightSuggestion>> createObservable(SuggestionsFlightsUsecase.Params params) {
        // One timestamp serves both the signature and the request, so they always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String query = buildQuery(params);
        return apiManager.getApiService().getSuggestions(
                hmac.getFlightSuggestionsAuth(timestamp, query),
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                timestamp,
                params.query,
                params.flightType,
                params.date
        );
    }
}
