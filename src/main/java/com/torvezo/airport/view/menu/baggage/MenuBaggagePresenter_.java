/*
 * Builds a MenuBaggagePresenter for a context and an owning fragment. The constructor fills the
 * use case, analytics manager and context fields, so they are set before create returns the
 * presenter.
 */
package com.torvezo.airport.view.menu.baggage;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetBaggageAndSecurityUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class MenuBaggagePresenter_ extends MenuBaggagePresenter {

    private Context context18;
    private Object owner;

    private MenuBaggagePresenter_(Context context, Object rootFragment) {
        context18 = context;
        owner = rootFragment;
        initDependencies();
    }

    private void initDependencies() {
        // The use case is created with the same owner the presenter was given.
        useCase = GetBaggageAndSecurityUseCase_.create(context18, owner);
        analyticsManager = AnalyticsManager_.getInstance(context18);
        context = context18;
    }

    public static MenuBaggagePresenter_ create(Context context, Object rootFragment) {
        return new MenuBaggagePresenter_(context, rootFragment);
    }
}
