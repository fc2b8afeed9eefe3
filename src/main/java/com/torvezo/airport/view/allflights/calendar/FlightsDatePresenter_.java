/*
 * Factory subclass that creates FlightsDatePresenter with its model mapper, analytics manager and
 * decorator manager already set from a context.
 */
package com.torvezo.airport.view.allflights.calendar;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarDecoratorManager_;

public final class FlightsDatePresenter_
    extends FlightsDatePresenter
{

    private Context context;
    private Object target;

    private FlightsDatePresenter_(Context context, Object target) {
        this.context = context;
        this.target = target;
        initDependencies();
    }

    public static FlightsDatePresenter_ newInstance(Context context, Object target) {
        return new FlightsDatePresenter_(context, target);
    }

    /**
     * The mapper and decorator manager are created for this presenter, while the analytics manager
     * comes from getInstance, so every field used in onFirstBind and onDateChanged is set before
     * the presenter is returned.
     */
    private void initDependencies() {
        modelMapper = FlightsDateModelMapper_.newInstance(context, target);
        analyticsManager = AnalyticsManager_.getInstance(context);
        decoratorManager = FindFlightCalendarDecoratorManager_.create(context, target);
    }

}
