/*
 * Concrete flight-with-updates use case whose constructor sets the inherited myFlightsManager from
 * the instance obtained for the context, so both merged sources have a manager. Instances come
 * only from create.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.MyFlightsManager_;

public final class GetFlightWithUpdatesById_ extends GetFlightWithUpdatesById {
    private Context context;
    private Object owner;

    private GetFlightWithUpdatesById_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        myFlightsManager = MyFlightsManager_.getInstance(context);
    }

    public static GetFlightWithUpdatesById_ create(Context context, Object owner) {
        return new GetFlightWithUpdatesById_(context, owner);
    }
}
