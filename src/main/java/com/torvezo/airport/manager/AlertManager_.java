/*
 * Lazy application-wide singleton of AlertManager: the first getInstance call builds it from the
 * application context and runs its empty init, and later calls return that same object and ignore
 * their context.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlertManager_ extends AlertManager {

    private static AlertManager_ instance_;
    private Context context;

    private AlertManager_(Context context) {
        this.context = context;
    }

    public static AlertManager_ getInstance(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is swapped for null while the instance is built and
            // restored right after.
            OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new AlertManager_(context.getApplicationContext());
            instance_.init();
            OnViewChangedNotifier.replaceNotifier(helper);
        }
        return instance_;
    }

    private void init() {

    }

}
