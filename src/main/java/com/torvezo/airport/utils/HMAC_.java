package com.torvezo.airport.utils;

import android.content.Context;

import com.torvezo.airport.manager.DeviceManager_;

import java.io.IOException;

public final class HMAC_ extends HMAC {

    private static HMAC_ instance;

    private HMAC_(Context context) {
        this.context = context;
        this.deviceManager = DeviceManager_.getInstance(context);
        try {
            this.settings = readSettings(context.getAssets().open(SETTINGS));
        } catch (IOException e) {
            throw new IllegalStateException("missing assets/" + SETTINGS, e);
        }
    }

    public static synchronized HMAC_ getInstance(Context context) {
        if (instance == null) {
            instance = new HMAC_(context.getApplicationContext());
        }
        return instance;
    }
}
