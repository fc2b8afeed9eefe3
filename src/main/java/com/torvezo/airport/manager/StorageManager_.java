/*
 * One shared StorageManager_, built lazily under a lock on the application context. Files
 * therefore resolve under the app's filesDir whatever context a caller passes.
 */
package com.torvezo.airport.manager;

import android.content.Context;

public final class StorageManager_ extends StorageManager {

    private static StorageManager_ instance;

    private StorageManager_(Context context) {
        this.context = context;
    }

    public static synchronized StorageManager_ getInstance(Context context) {
        if (instance == null) {
            instance = new StorageManager_(context.getApplicationContext());
        }
        return instance;
    }
}
