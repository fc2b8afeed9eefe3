package com.torvezo.airport.utils;

import android.content.Context;

public final class InfoPageViewBuilder_ extends InfoPageViewBuilder {

    private InfoPageViewBuilder_(Context context) {
        this.context = context;
    }

    public static InfoPageViewBuilder_ create(Context context, Object rootFragment) {
        return new InfoPageViewBuilder_(context);
    }
}
