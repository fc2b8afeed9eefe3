/*
 * Factory for GetInTheAirportUseCase. Its private constructor leaves create as the only way to
 * make one.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetInTheAirportUseCase_ extends GetInTheAirportUseCase {

    private GetInTheAirportUseCase_(Context context) {
        // Sets the parent's manager field from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetInTheAirportUseCase_ create(Context context, Object tag) {
        return new GetInTheAirportUseCase_(context);
    }
}
