/*
 * Lazy application-wide singleton of DeviceManager: the first getInstance call builds it from the
 * application context and fills its settings and context; later calls return the same object.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import com.torvezo.airport.logic.settings.AppSettings_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeviceManager_ extends DeviceManager {
    private static DeviceManager_ instance_;
    private Context context3;

    private DeviceManager_(Context context3) {
        this.context3 = context3;
    }

    public static DeviceManager_ getInstance(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new DeviceManager_(context.getApplicationContext());
            instance_.init();
            OnViewChangedNotifier.replaceNotifier(helper);
        }
        return instance_;
    }

    private void init() {
        // Both inherited fields come from the application context kept as context3; appSettings is
        // a new AppSettings_ made here rather than a shared one.
        this.appSettings = new AppSettings_(context3);
        this.context = context3;
    }
}
