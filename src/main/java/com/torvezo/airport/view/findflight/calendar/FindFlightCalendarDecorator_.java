/*
 * Subclass built only through create; init_ fills the parent's package fields, manager with a new
 * FindFlightCalendarDecoratorManager_ and context with the given Context, so its decorators can
 * run without further setup.
 */
package com.torvezo.airport.view.findflight.calendar;

import android.content.Context;

public final class FindFlightCalendarDecorator_
    extends FindFlightCalendarDecorator
{

    private Context rootContext;
    private Object host;

    private FindFlightCalendarDecorator_(Context context, Object host) {
        rootContext = context;
        this.host = host;
        init_();
    }

    public static FindFlightCalendarDecorator_ create(Context context, Object host) {
        return new FindFlightCalendarDecorator_(context, host);
    }

    private void init_() {
        manager = FindFlightCalendarDecoratorManager_.create(rootContext, host);
        context = rootContext;
    }

}
