/*
 * Factory for GetCoachAndBusUseCase. Its private constructor leaves create as the only entry
 * point.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetCoachAndBusUseCase_ extends GetCoachAndBusUseCase {

    private GetCoachAndBusUseCase_(Context context) {
        // Sets the parent's manager field from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetCoachAndBusUseCase_ create(Context context, Object tag) {
        return new GetCoachAndBusUseCase_(context);
    }
}
