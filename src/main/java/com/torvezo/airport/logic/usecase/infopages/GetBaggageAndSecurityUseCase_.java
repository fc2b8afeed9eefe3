/*
 * Factory for GetBaggageAndSecurityUseCase. The constructor is private, so create is the only way
 * to get an instance.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetBaggageAndSecurityUseCase_ extends GetBaggageAndSecurityUseCase {

    private GetBaggageAndSecurityUseCase_(Context context) {
        // Fills the manager field the parent leaves unset, from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetBaggageAndSecurityUseCase_ create(Context context, Object tag) {
        return new GetBaggageAndSecurityUseCase_(context);
    }
}
