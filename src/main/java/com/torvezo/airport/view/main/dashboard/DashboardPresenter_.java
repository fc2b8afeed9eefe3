/*
 * Concrete presenter built through create. Its constructor fills the parent's package-private
 * dependencies from the given context, so an instance can be used as soon as it is created. App
 * settings get a new object each time, the other three come from their getInstance factories, and
 * only the flights-count use case also receives extra.
 */
package com.torvezo.airport.view.main.dashboard;

import android.content.Context;

import com.torvezo.airport.data.bean.DashboardBean_;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.logic.usecase.flights.GetFlightsCountUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class DashboardPresenter_ extends DashboardPresenter {
    private Context context;
    private Object extra;

    private DashboardPresenter_(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
        initDependencies();
    }

    public static DashboardPresenter_ create(Context context, Object extra) {
        return new DashboardPresenter_(context, extra);
    }

    private void initDependencies() {
        appSettings = new AppSettings_(context);
        dashboardBean = DashboardBean_.getInstance(context);
        analyticsManager = AnalyticsManager_.getInstance(context);
        flightsCountUseCase = GetFlightsCountUseCase_.getInstance(context, extra);
    }
}
