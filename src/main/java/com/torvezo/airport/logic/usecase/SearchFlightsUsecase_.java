/*
 * Fills SearchFlightsUsecase's apiManager and hmac by hand. newInstance calls the private
 * constructor, which stores the context and root fragment and then runs initDependencies, which
 * needs context already set.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

public final class SearchFlightsUsecase_ extends SearchFlightsUsecase {

    private Context context;
    private Object rootFragment;

    private SearchFlightsUsecase_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        initDependencies();
    }

    public static SearchFlightsUsecase_ newInstance(Context context, Object rootFragment) {
        return new SearchFlightsUsecase_(context, rootFragment);
    }

    private void initDependencies() {
        apiManager = ApiManager_.getInstance(context);
        hmac = HMAC_.getInstance(context);
    }
}
