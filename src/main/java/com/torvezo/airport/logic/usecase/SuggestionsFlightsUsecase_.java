/*
 * Fills SuggestionsFlightsUsecase's apiManager and hmac by hand. newInstance calls the private
 * constructor, which stores the context and root fragment and then runs initDependencies, which
 * reads the context just stored.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

public final class SuggestionsFlightsUsecase_ extends SuggestionsFlightsUsecase {

    private Context context;
    private Object rootFragment;

    private SuggestionsFlightsUsecase_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        initDependencies();
    }

    public static SuggestionsFlightsUsecase_ newInstance(Context context, Object rootFragment) {
        return new SuggestionsFlightsUsecase_(context, rootFragment);
    }

    private void initDependencies() {
        apiManager = ApiManager_.getInstance(context);
        hmac = HMAC_.getInstance(context);
    }
}
