/*
 * Lazy application-wide singleton of AnalyticsManager: the first getInstance call builds it from
 * the application context, sets the application and starts Firebase; later calls return the same
 * object.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import com.torvezo.airport.view.base.BaseApplication_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnalyticsManager_ extends AnalyticsManager {
    private static AnalyticsManager_ instance_;
    private Context context;

    private AnalyticsManager_(Context context) {
        this.context = context;
    }

    public static AnalyticsManager_ getInstance(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
            // Holding the application context rather than the caller's keeps the singleton tied to
            // no single activity.
            instance_ = new AnalyticsManager_(context.getApplicationContext());
            instance_.init();
            OnViewChangedNotifier.replaceNotifier(helper);
        }
        return instance_;
    }

    private void init() {
        // application must be set before initFirebase, which passes it to
        // FirebaseAnalytics.getInstance.
        this.application = BaseApplication_.getInstance();
        initFirebase();
    }
}
