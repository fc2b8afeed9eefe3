/*
 * Factory subclass that keeps the given context and tag and injects the application-wide
 * InfoPagesManager_ into the Wi-Fi use case; each create call returns a fresh use case.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetWiFiUseCase_ extends GetWiFiUseCase {

    private Context context;
    private Object tag;

    private GetWiFiUseCase_(Context context, Object tag) {
        this.context = context;
        this.tag = tag;
        // Injection must follow the field assignments, because injectInfoPagesManager reads
        // context.
        injectInfoPagesManager();
    }

    public static GetWiFiUseCase_ create(Context context, Object tag) {
        return new GetWiFiUseCase_(context, tag);
    }

    private void injectInfoPagesManager() {
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

}
