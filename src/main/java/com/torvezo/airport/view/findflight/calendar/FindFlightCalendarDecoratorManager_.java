/*
 * Subclass of FindFlightCalendarDecoratorManager built only through create, keeping the context
 * and host it is given; init_ does no work, so an instance behaves like its parent.
 */
package com.torvezo.airport.view.findflight.calendar;

import android.content.Context;

public final class FindFlightCalendarDecoratorManager_
    extends FindFlightCalendarDecoratorManager
{

    private Context context;
    private Object host;

    private FindFlightCalendarDecoratorManager_(Context context, Object host) {
        this.context = context;
        this.host = host;
        init_();
    }

    private void init_() {
    }

    public static FindFlightCalendarDecoratorManager_ create(Context context, Object host) {
        return new FindFlightCalendarDecoratorManager_(context, host);
    }

}
