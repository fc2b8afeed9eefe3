package com.torvezo.airport.utils;

import android.content.Context;

public final class PicassoPathChecker_ extends PicassoPathChecker {

    public static PicassoPathChecker_ create(Context context, Object rootFragment) {
        return new PicassoPathChecker_();
    }
}
