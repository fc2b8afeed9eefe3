/*
 * Builds the flight-info presenter and fills its injected fields in init_ before create returns.
 * The analytics and my-flights managers come from getInstance calls on the context. The model
 * mapper, status parser, status text provider and notification helper are created with the context
 * and root fragment. The added-flight check use case is fetched with both as well.
 */
package com.torvezo.airport.view.findflight.info;

import android.content.Context;

import com.torvezo.airport.logic.usecase.flights.CheckIsFlightAddedUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.FlightStatusTextProvider_;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.manager.NotificationHelper_;
import com.torvezo.airport.manager.parser.FlightStatusParser_;

public final class FindFlightInfoPresenter_
    extends FindFlightInfoPresenter
{
    private Context context_;
    private Object rootFragment_;

    private FindFlightInfoPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FindFlightInfoPresenter_ create(Context context, Object rootFragment) {
        return new FindFlightInfoPresenter_(context, rootFragment);
    }

    /**
     * Sets every field the presenter reads on bind and in addFlight, so the presenter is ready to
     * bind once create returns.
     */
    private void init_() {
        analyticsManager = AnalyticsManager_.getInstance(context_);
        modelMapper = FindFlightInfoModelMapper_.create(context_, rootFragment_);
        flightStatusParser = FlightStatusParser_.create(context_, rootFragment_);
        statusTextProvider = FlightStatusTextProvider_.create(context_, rootFragment_);
        myFlightsManager = MyFlightsManager_.getInstance(context_);
        notificationHelper = NotificationHelper_.create(context_, rootFragment_);
        checkFlightAddedUseCase = CheckIsFlightAddedUseCase_.getInstance(context_, rootFragment_);
    }

}
