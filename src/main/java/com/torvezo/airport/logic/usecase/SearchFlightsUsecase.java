/*
 * Runs a flight search. createObservable takes the current time in milliseconds as a string and
 * builds a query string from the non-empty Params fields. hmac signs the timestamp and query with
 * getFlightSearchAuth. That signature, the app version, platform, device id, timestamp and all
 * seven raw parameter values are passed to searchFlights, and its Observable is returned
 * unchanged. Params is immutable once built, and buildQuery only reads it.
 */
package com.torvezo.airport.logic.usecase;

import android.text.TextUtils;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchFlightsUsecase extends UseCase<TorvezoResponse<FlightSearchDetails>, SearchFlightsUsecase.Params> {

    ApiManager apiManager;

    HMAC hmac;

    public static final class Params {
        private final String query;
        private final String flightType;
        private final String date;
        private final String limit;
        private final String fromTime;
        private final String lastId;
        private final String sortOrder;

        /**
         * The parameter order differs from the field order: lastId comes before limit, and
         * fromTime and sort come last. Callers must keep to this order, because every argument is
         * a String and a swap still compiles.
         */
        public Params(String query, String flightType, String date, String lastId, String limit,
                      String fromTime, String sort) {
            this.query = query;
            this.flightType = flightType;
            this.date = date;
            this.limit = limit;
            this.fromTime = fromTime;
            this.lastId = lastId;
            this.sortOrder = sort;
        }

        /**
         * Static factory with the same argument order as the constructor.
         */
        public static Params of(String query, String flightType, String date, String lastId, String limit,
                                String fromTime, String sort) {
            return new Params(query, flightType, date, lastId, limit, fromTime, sort);
        }
    }

    /**
     * Source-only retention, so the annotation is gone after compilation; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FromTime {
    }

    /**
     * Source-only retention, so the annotation is gone after compilation; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortOrder {
    }

    // Query string that is signed together with the timestamp
    private String buildQuery(Params params) {
        // Pairs are written in the key order date, flightType, fromTime, lastId, limit, q,
        // sortOrder; the query field uses the key "q". Null or empty fields are skipped. Each
        // ampersand is added only when some later field is non-empty, so none leads, trails or
        // repeats. With date "D", limit "20" and query "LH" and the rest empty, the trace gives
        // "date=D&", skips three fields, then "limit=20&" and "q=LH", for "date=D&limit=20&q=LH".
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(params.date)) {
            sb.append(String.format("date=%s", params.date));
            if (!TextUtils.isEmpty(params.flightType) || !TextUtils.isEmpty(params.fromTime) ||
                    !TextUtils.isEmpty(params.lastId) || !TextUtils.isEmpty(params.limit) ||
                    !TextUtils.isEmpty(params.sortOrder) || !TextUtils.isEmpty(params.query)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.flightType)) {
            sb.append(String.format("flightType=%s", params.flightType));
            if (!TextUtils.isEmpty(params.fromTime) || !TextUtils.isEmpty(params.lastId) ||
                    !TextUtils.isEmpty(params.limit) || !TextUtils.isEmpty(params.sortOrder) ||
                    !TextUtils.isEmpty(params.query)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.fromTime)) {
            sb.append(String.format("fromTime=%s", params.fromTime));
            if (!TextUtils.isEmpty(params.lastId) || !TextUtils.isEmpty(params.limit) ||
                    !TextUtils.isEmpty(params.sortOrder) || !TextUtils.isEmpty(params.query)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.lastId)) {
            sb.append(String.format("lastId=%s", params.lastId));
            if (!TextUtils.isEmpty(params.limit) || !TextUtils.isEmpty(params.sortOrder) ||
                    !TextUtils.isEmpty(params.query)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.limit)) {
            sb.append(String.format("limit=%s", params.limit));
            if (!TextUtils.isEmpty(params.sortOrder) || !TextUtils.isEmpty(params.query)) {
                sb.append("&");
            }
        }

        // The query precedes sortOrder here, so only sortOrder decides whether an ampersand
        // follows q.
        if (!TextUtils.isEmpty(params.query)) {
            sb.append(String.format("q=%s", params.query));
            if (!TextUtils.isEmpty(params.sortOrder)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.sortOrder)) {
            sb.append(String.format("sortOrder=%s", params.sortOrder));
        }

        return sb.toString();
    }

    @Override
    protected Observable<TorvezoResponse<FlightSearchDetails>> createObservable(SearchFlightsUsecase.Params params) {
        // The timestamp is read once and used both in the signature and as a sent value, so the
        // two always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String query = buildQuery(params);
        // Raw values are passed in the service's parameter order, beginning with the query. That
        // order is independent of the key order used for the signed string.
        return apiManager.getApiService().searchFlights(
                hmac.getFlightSearchAuth(timestamp, query),
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                timestamp,
                params.query,
                params.flightType,
                params.date,
                params.lastId,
                params.limit,
                params.fromTime,
                params.sortOrder
        );
    }
}
