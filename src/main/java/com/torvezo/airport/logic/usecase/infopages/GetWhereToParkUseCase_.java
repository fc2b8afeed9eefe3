/*
 * Factory subclass that wires the InfoPagesManager_ singleton into the where-to-park use case;
 * create accepts a tag but passes on only the context.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetWhereToParkUseCase_ extends GetWhereToParkUseCase {

    private GetWhereToParkUseCase_(Context context) {
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetWhereToParkUseCase_ create(Context context, Object tag) {
        return new GetWhereToParkUseCase_(context);
    }
}
