/*
 * Concrete by-ID use case whose constructor sets the inherited myFlightsManager from the instance
 * obtained for the context, so the fetch has a manager before createObservable runs. Instances
 * come only from create.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.MyFlightsManager_;

public final class GetFlightByIDUsecase_ extends GetFlightByIDUsecase {
    private Context context;
    private Object owner;

    private GetFlightByIDUsecase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        myFlightsManager = MyFlightsManager_.getInstance(context);
    }

    public static GetFlightByIDUsecase_ create(Context context, Object owner) {
        return new GetFlightByIDUsecase_(context, owner);
    }
}
