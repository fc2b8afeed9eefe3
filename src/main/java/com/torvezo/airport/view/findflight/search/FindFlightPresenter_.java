/*
 * Subclass that gives the presenter its three package-private dependencies from context and owner,
 * so instances built through newInstance are ready before any bind or click.
 */
package com.torvezo.airport.view.findflight.search;

import android.content.Context;

import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class FindFlightPresenter_ extends FindFlightPresenter {

    private Context context;
    private Object owner;


    private FindFlightPresenter_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        // Runs inside the constructor so the fields are set before the instance is returned.
        initDependencies();
    }

    public static FindFlightPresenter_ newInstance(Context context, Object owner) {
        return new FindFlightPresenter_(context, owner);
    }


    private void initDependencies() {
        // The mapper and analytics manager come from getInstance, while the use case comes from
        // newInstance for each presenter.
        modelMapper = FindFlightModelMapper_.getInstance(context, owner);
        analyticsManager = AnalyticsManager_.getInstance(context);
        suggestionsUsecase = SuggestionsFlightsUsecase_.newInstance(context, owner);
    }
}
