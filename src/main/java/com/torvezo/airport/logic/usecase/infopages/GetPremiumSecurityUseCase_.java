/*
 * Factory for GetPremiumSecurityUseCase. The constructor is private, so create is the only way to
 * obtain an instance.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetPremiumSecurityUseCase_ extends GetPremiumSecurityUseCase {

    private GetPremiumSecurityUseCase_(Context context) {
        // Fills the manager field the parent leaves unset, from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetPremiumSecurityUseCase_ create(Context context, Object tag) {
        return new GetPremiumSecurityUseCase_(context);
    }
}
