/*
 * Gives every caller the same NetworkManager_, built on first use. The synchronized getInstance
 * keeps two threads from building it twice.
 */
package com.torvezo.airport.manager;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Application-wide NetworkManager with its context and connectivity manager set.
 */
public final class NetworkManager_ extends NetworkManager {

    private static NetworkManager_ instance;

    private NetworkManager_(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkManager_ getInstance(Context context) {
        if (instance == null) {
            // Storing the application context keeps a passed Activity out of the static field.
            // Contexts passed on later calls are ignored.
            instance = new NetworkManager_(context.getApplicationContext());
        }
        return instance;
    }
}
