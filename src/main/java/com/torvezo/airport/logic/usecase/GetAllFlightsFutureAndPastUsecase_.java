/*
 * Concrete use case whose constructor fills the inherited apiManager and hmac from instances
 * obtained with the context, so they are set before createObservable can run. Instances come only
 * from create, which also records the owner.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

public final class GetAllFlightsFutureAndPastUsecase_ extends GetAllFlightsFutureAndPastUsecase {

    private Context context;
    private Object owner;

    private GetAllFlightsFutureAndPastUsecase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        apiManager = ApiManager_.getInstance(context);
        hmac = HMAC_.getInstance(context);
    }

    public static GetAllFlightsFutureAndPastUsecase_ create(Context context, Object owner) {
        return new GetAllFlightsFutureAndPastUsecase_(context, owner);
    }
}
