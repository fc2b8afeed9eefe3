/*
 * Builds a NotificationHelper with a new AppSettings_ on the given context. Each create call makes
 * fresh objects.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import com.torvezo.airport.logic.settings.AppSettings_;

public final class NotificationHelper_ extends NotificationHelper {

    private NotificationHelper_(Context context) {
        appSettings = new AppSettings_(context);
    }

    public static NotificationHelper_ create(Context context, Object rootFragment) {
        return new NotificationHelper_(context);
    }
}
