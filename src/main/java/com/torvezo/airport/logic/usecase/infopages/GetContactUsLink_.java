/*
 * Factory for GetContactUsLink. With the constructor private, create is the only way to build one.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetContactUsLink_ extends GetContactUsLink {

    private GetContactUsLink_(Context context) {
        // Sets the parent's manager field from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetContactUsLink_ create(Context context, Object tag) {
        return new GetContactUsLink_(context);
    }
}
