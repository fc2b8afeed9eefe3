/*
 * Gives out one lazily created LanguageObserver for the whole process, bound to the application
 * context.
 */
package com.torvezo.airport.data.bean.observer;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LanguageObserver_ extends LanguageObserver {
    private Context context;
    private static LanguageObserver_ instance;

    /**
     * The first call creates the instance; later calls return it and ignore their context
     * argument. During creation the current view-change notifier is swapped for null and restored
     * afterward, so setup is not tied to any pending view notifier.
     */
    public static LanguageObserver_ getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier granted = OnViewChangedNotifier.replaceNotifier(null);
            // Keeping the application context rather than the caller's keeps a shorter-lived
            // context, such as an activity, from being held by the singleton.
            instance = new LanguageObserver_(context.getApplicationContext());
            instance.initialize();
            OnViewChangedNotifier.replaceNotifier(granted);
        }
        return instance;
    }

    private LanguageObserver_(Context context) {
        this.context = context;
    }

    private void initialize() {

    }

}
