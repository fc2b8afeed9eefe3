/*
 * Factory subclass that wires an OfferRedeemPresenter with its redeem and store use cases and its
 * analytics manager, taken from the given context and host.
 */
package com.torvezo.airport.view.offers.presenter;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.newimpl.domain.usecase.offer.RedeemOfferUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.offer.StoreFiledRequestUseCase_;

public final class OfferRedeemPresenter_ extends OfferRedeemPresenter {
    private Context rootContext;
    private Object host;


    private OfferRedeemPresenter_(Context context, Object host) {
        this.rootContext = context;
        this.host = host;
        // Dependencies are filled in the constructor, so a presenter obtained from create is ready
        // before any setter or bind call.
        initUseCases();
    }

    public static OfferRedeemPresenter_ create(Context context, Object host) {
        return new OfferRedeemPresenter_(context, host);
    }

    private void initUseCases() {
        this.redeemOfferUseCase = RedeemOfferUseCase_.getInstance_(rootContext, host);
        this.storeFiledRequestUseCase = StoreFiledRequestUseCase_.getInstance_(rootContext, host);
        this.analyticsManager = AnalyticsManager_.getInstance(rootContext);
    }
}
