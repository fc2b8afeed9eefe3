/*
 * Factory subclass that creates FlightsDateModelMapper with its FindFlightBean already resolved
 * from the context.
 */
package com.torvezo.airport.view.allflights.calendar;

import android.content.Context;

import com.torvezo.airport.data.bean.FindFlightBean_;

public final class FlightsDateModelMapper_
    extends FlightsDateModelMapper
{

    private Context context;
    private Object target;

    /**
     * The bean is looked up at construction time, so a mapper from newInstance can call
     * getFlightsDateModel at once; context and target are only kept here.
     */
    private FlightsDateModelMapper_(Context context, Object target) {
        this.context = context;
        this.target = target;
        initFindFlightBean();
    }

    public static FlightsDateModelMapper_ newInstance(Context context, Object target) {
        return new FlightsDateModelMapper_(context, target);
    }

    private void initFindFlightBean() {
        findFlightBean = FindFlightBean_.getInstance(context);
    }

}
