/*
 * Builds and sends the offers request. createObservable takes the current time in milliseconds as
 * a string, builds a query string from the non-empty Params fields with buildQuery, and has hmac
 * sign that timestamp and query. The signature, hmac's app version, platform and device id, the
 * same timestamp and the raw terminal, area and categories values go to getOffers, and its
 * Observable is returned unchanged.
 */
package com.torvezo.airport.logic.usecase;

import android.text.TextUtils;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.offers.OffersData;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;

public class GetOffersUsecase extends UseCase<TorvezoResponse<OffersData>, GetOffersUsecase.Params> {

    ApiManager apiManager;

    HMAC hmac;

    public static final class Params {

        private String terminal;
        private String area;
        private String categories;
    }

    // Query string that is signed together with the timestamp
    private String buildQuery(Params params) {
        StringBuilder sb = new StringBuilder();

        // Null and empty values are both skipped. Keys come in the order area, categories,
        // terminal, and an ampersand follows a pair only when a later field is non-empty, so none
        // leads, trails or repeats. With area "A", categories empty and terminal "T", the result
        // is "area=A&terminal=T".
        if (!TextUtils.isEmpty(params.area)) {
            sb.append(String.format("area=%s", params.area));
            if (!TextUtils.isEmpty(params.categories) || !TextUtils.isEmpty(params.terminal)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.categories)) {
            sb.append(String.format("categories=%s", params.categories));
            if (!TextUtils.isEmpty(params.terminal)) {
                sb.append("&");
            }
        }

        if (!TextUtils.isEmpty(params.terminal)) {
            sb.append(String.format("terminal=%s", params.terminal));
        }

        return sb.toString();
    }

    @Override
    protected Observable<TorvezoResponse<OffersData>> createObservable(final Params params) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String query = buildQuery(params);
        return apiManager.getApiService().getOffers(
                hmac.getOffersAuth(timestamp, query),
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                timestamp,
                params.terminal,
                params.area,
                params.categories);
    }
}
