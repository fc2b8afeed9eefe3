/*
 * Hands out one shared MockManager_, created on the first synchronized call to getInstance.
 */
package com.torvezo.airport.mock;

import android.content.Context;

public final class MockManager_ extends MockManager {

    private static MockManager_ instance;

    public static synchronized MockManager_ getInstance(Context context) {
        if (instance == null) {
            instance = new MockManager_();
        }
        return instance;
    }
}
