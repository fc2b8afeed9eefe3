/*
 * Fetches offers for a terminal, an area and categories with one signed request, then hands the
 * response data to OfferParser and emits the parsed offer models. The auth value is computed by
 * HMAC over a shared timestamp and the query string from buildQueryString, which has to name the
 * same filters the request sends.
 */
package com.torvezo.airport.logic.usecase;

import android.text.TextUtils;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.manager.parser.OfferParser;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.utils.HMAC;
import com.torvezo.airport.view.offers.model.OfferParentModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class GetOffersModelUseCase extends UseCase<List<OfferParentModel>, GetOffersModelUseCase.Params> {

    ApiManager apiManager;

    OfferParser offerParser;

    HMAC hmac;

    @Override
    protected Observable<List<OfferParentModel>> createObservable(Params params) {
        // The timestamp is taken once, so the signature and the timestamp argument hold the same
        // value.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        return apiManager.getApiService().getOffers(
                hmac.getOffersAuth(timestamp, buildQueryString(params)),
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                timestamp,
                params.terminal,
                params.area,
                params.categories)
                .flatMap(this::parseOffers);
    }


    /**
     * flatMap subscribes to whatever the parser returns and passes on its emissions. Because the
     * ObservableSource type is raw, its element type is not checked at compile time.
     */
    private ObservableSource parseOffers(TorvezoResponse torvezoResponse) throws Exception {
        return offerParser.parseOffers(torvezoResponse.data);
    }

    // Query string that is signed together with the timestamp
    private String buildQueryString(Params parameters) {
        // Lists area, categories and terminal in that order, skipping null or empty values and
        // adding "&" only when a later value follows. For example, area "A", no categories and
        // terminal "T1" give "area=A&terminal=T1", and with all three empty the result is an empty
        // string.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(parameters.area)) {
            builder.append(String.format("area=%s", parameters.area));
            if (!TextUtils.isEmpty(parameters.categories)
                    || !TextUtils.isEmpty(parameters.terminal)) {
                builder.append("&");
            }
        }
        if (!TextUtils.isEmpty(parameters.categories)) {
            builder.append(String.format("categories=%s", parameters.categories));
            if (!TextUtils.isEmpty(parameters.terminal)) {
                builder.append("&");
            }
        }
        if (!TextUtils.isEmpty(parameters.terminal)) {
            builder.append(String.format("terminal=%s", parameters.terminal));
        }
        return builder.toString();
    }


    /**
     * Immutable filter input made only through create; a null or empty field is left out of the
     * signed query string.
     */
    public static final class Params {

        private final String terminal;
        private final String area;
        private final String categories;

        private Params(String terminal, String area, String categories) {
            this.terminal = terminal;
            this.area = area;
            this.categories = categories;
        }

        public static Params create(String terminal, String area, String categories) {
            return new Params(terminal, area, categories);
        }

    }
}
