/*
 * Extends ReturnFlightPresenter and sets its suggestionsUsecase field while it is being built.
 * Instances come only from getInstance, and each call returns a new presenter.
 */
package com.torvezo.airport.view.findflight.returnflight.presenter;

import android.content.Context;

import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase_;

public final class ReturnFlightPresenter_ extends ReturnFlightPresenter {
    private Context context;
    private Object target;

    private ReturnFlightPresenter_(Context context, Object target) {
        this.context = context;
        this.target = target;
        // Runs in the constructor, so the use case is set before any caller can reach
        // fetchSuggestions.
        injectUsecase();
    }

    public static ReturnFlightPresenter_ getInstance(Context context, Object target) {
        return new ReturnFlightPresenter_(context, target);
    }

    private void injectUsecase() {
        suggestionsUsecase = SuggestionsFlightsUsecase_.newInstance(context, target);
    }
}
