/*
 * Factory for GetVatRefundsUseCase. Its private constructor makes create the only way to obtain an
 * instance.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetVatRefundsUseCase_ extends GetVatRefundsUseCase {

    private GetVatRefundsUseCase_(Context context) {
        // Fills the parent's manager field from InfoPagesManager_.getInstance.
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetVatRefundsUseCase_ create(Context context, Object tag) {
        return new GetVatRefundsUseCase_(context);
    }
}
