/*
 * Builds a WiFiPresenter with its use case and analytics manager filled in. The constructor is
 * private, so create is the only entry point, and both fields are set before the object is
 * returned.
 */
package com.torvezo.airport.view.wifi;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetWiFiUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class WiFiPresenter_ extends WiFiPresenter {
    private Context context;
    private Object host;
    private WiFiPresenter_(Context context, Object host) {
        this.context = context;
        this.host = host;
        injectDependencies();
    }

    private void injectDependencies() {
        wifiUseCase = GetWiFiUseCase_.create(context, host);
        analyticsManager = AnalyticsManager_.getInstance(context);
    }

    public static WiFiPresenter_ create(Context context, Object host) {
        return new WiFiPresenter_(context, host);
    }
}
