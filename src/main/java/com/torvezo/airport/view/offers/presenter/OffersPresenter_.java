/*
 * Factory subclass that, in its constructor, fills OffersPresenter's category parser, offers use
 * case, login check, analytics manager and context from the given context and host.
 */
package com.torvezo.airport.view.offers.presenter;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetOffersModelUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase_;

public final class OffersPresenter_ extends OffersPresenter {
    private Context rootContext;
    private Object host;


    private OffersPresenter_(Context context, Object host) {
        this.rootContext = context;
        this.host = host;
        initUseCases();
    }

    public static OffersPresenter_ create(Context context, Object host) {
        return new OffersPresenter_(context, host);
    }

    private void initUseCases() {
        this.categoryParser = OffersCategoryParser_.create(rootContext, host);
        this.getOffersUseCase = GetOffersModelUseCase_.create(rootContext, host);
        this.isUserLoggedInUseCase = IsUserLoggedInUseCase_.newInstance(rootContext, host);
        this.analyticsManager = AnalyticsManager_.getInstance(rootContext);
        // This is the context passed to create; buildTerminalLabel, buildAreaLabel and
        // buildCategoryLabel read their resource strings through it, so it must be set before any
        // filter label is built.
        this.context = rootContext;
    }
}
