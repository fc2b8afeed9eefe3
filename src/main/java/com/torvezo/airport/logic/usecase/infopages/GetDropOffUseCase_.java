/*
 * Factory for GetDropOffUseCase. Its private constructor makes create the only way to build one.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetDropOffUseCase_ extends GetDropOffUseCase {

    private GetDropOffUseCase_(Context context) {
        // Sets the parent's manager field from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetDropOffUseCase_ create(Context context, Object tag) {
        return new GetDropOffUseCase_(context);
    }
}
