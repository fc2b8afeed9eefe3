/*
 * Builds a MainPagePresenter with its collaborators filled in. create calls the private
 * constructor, which stores the context and at once assigns the flight-list and remove-flight use
 * cases and the analytics and device managers from their getInstance factories.
 */
package com.torvezo.airport.view.main;

import android.content.Context;

import com.torvezo.airport.logic.usecase.flights.GetFlightListUseCase_;
import com.torvezo.airport.logic.usecase.flights.RemoveFlightUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.DeviceManager_;

public final class MainPagePresenter_
    extends MainPagePresenter
{

    private Context context;
    private Object dependencies;

    private MainPagePresenter_(Context context) {
        this.context = context;
        initDependencies();
    }

    public static MainPagePresenter_ create(Context context) {
        return new MainPagePresenter_(context);
    }

    /**
     * Runs from the constructor, so every presenter returned by create has all four fields set.
     */
    private void initDependencies() {
        getFlightListUseCase = GetFlightListUseCase_.getInstance(context, dependencies);
        removeFlightUseCase = RemoveFlightUseCase_.getInstance(context, dependencies);
        analyticsManager = AnalyticsManager_.getInstance(context);
        deviceManager = DeviceManager_.getInstance(context);
    }

}
