/*
 * Subclass built only through create. Before any bind it fills modelMapper with a new
 * FlightsDateModelMapper_ and analytics with AnalyticsManager_.getInstance, so onFirstBind can use
 * both; the context and host are kept for that wiring.
 */
package com.torvezo.airport.view.findflight.calendar;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.view.allflights.calendar.FlightsDateModelMapper_;

public final class FindFlightDatePresenter_
    extends FindFlightDatePresenter
{

    private Context context;
    private Object host;

    private FindFlightDatePresenter_(Context context, Object host) {
        this.context = context;
        this.host = host;
        injectDependencies();
    }

    private void injectDependencies() {
        modelMapper = FlightsDateModelMapper_.newInstance(context, host);
        analytics = AnalyticsManager_.getInstance(context);
    }

    public static FindFlightDatePresenter_ create(Context context, Object host) {
        return new FindFlightDatePresenter_(context, host);
    }

}
