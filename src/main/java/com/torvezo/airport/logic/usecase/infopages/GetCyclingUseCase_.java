/*
 * Factory for GetCyclingUseCase. Its private constructor makes create the only way to get one.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetCyclingUseCase_ extends GetCyclingUseCase {

    private GetCyclingUseCase_(Context context) {
        // Sets the parent's manager field from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetCyclingUseCase_ create(Context context, Object tag) {
        return new GetCyclingUseCase_(context);
    }
}
