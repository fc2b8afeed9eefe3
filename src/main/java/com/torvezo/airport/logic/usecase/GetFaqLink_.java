/*
 * Concrete FAQ-link use case whose constructor sets the inherited infoPagesManager from the
 * instance obtained for the context before any observable is built. Instances come only from
 * create.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetFaqLink_ extends GetFaqLink {

    private Context context;
    private Object owner;

    private GetFaqLink_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetFaqLink_ create(Context context, Object owner) {
        return new GetFaqLink_(context, owner);
    }
}
