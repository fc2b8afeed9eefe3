/*
 * Concrete car-park use case that, unlike the other use cases here, is made through newInstance
 * with only a context and keeps no owner. The constructor sets apiManager and hmac before
 * returning, so createObservable can sign and send at once.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

/**
 * Gets the API manager and signer from the context.
 */
public final class GetMyCarsUseCase_ extends GetMyCarsUseCase {

    private Context context;

    private GetMyCarsUseCase_(Context context) {
        this.context = context;
        initDependencies();
    }

    public static GetMyCarsUseCase_ newInstance(Context context) {
        return new GetMyCarsUseCase_(context);
    }

    private void initDependencies() {
        apiManager = ApiManager_.getInstance(context);
        hmac = HMAC_.getInstance(context);
    }
}
