/*
 * Extends FindFlightModelMapper and sets findFlightBean from the context while it is being built,
 * so getDefaultLabels can be called on any instance from getInstance.
 */
package com.torvezo.airport.view.findflight.search;

import android.content.Context;

import com.torvezo.airport.data.bean.FindFlightBean_;

public final class FindFlightModelMapper_ extends FindFlightModelMapper {
    private Context context;
    private Object target;

    private FindFlightModelMapper_(Context context, Object target) {
        this.context = context;
        this.target = target;
        injectBean();
    }

    public static FindFlightModelMapper_ getInstance(Context context, Object target) {
        return new FindFlightModelMapper_(context, target);
    }

    private void injectBean() {
        findFlightBean = FindFlightBean_.getInstance(context);
    }
}
