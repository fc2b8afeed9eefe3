/*
 * Built only through create, which stores the context and the extra object; launchIntent still
 * takes its own context on each call.
 */
package com.torvezo.airport.view.base;

import android.content.Context;

public final class ThirdPartApplicationOpener_ extends ThirdPartApplicationOpener {
    private Context context;
    private Object extra;

    private ThirdPartApplicationOpener_(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
        initialize();
    }

    private void initialize() {
    }

    public static ThirdPartApplicationOpener_ create(Context context, Object extra) {
        return new ThirdPartApplicationOpener_(context, extra);
    }
}
