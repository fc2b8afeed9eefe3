/*
 * Keeps a single ApiManager_ per process, created on the first getInstance call and returned on
 * every later call.
 */
package com.torvezo.airport.logic.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApiManager_ extends ApiManager
{
    private Context context;

    private static ApiManager_ instance;

    public static ApiManager_ getInstance(Context context)
    {
        if (instance == null)
        {
            OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(null);

            // Holds the application context rather than the caller's, so the long-lived instance
            // doesn't keep an Activity alive.
            instance = new ApiManager_(context.getApplicationContext());
            instance.init();

            OnViewChangedNotifier.replaceNotifier(previousContext);
        }

        return instance;
    }

    private ApiManager_(Context context)
    {
        this.context = context;
    }

    private void init()
    {
    }
}
