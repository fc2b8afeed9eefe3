/*
 * Factory subclass of OffersCategoryParser whose constructor copies the given context into the
 * inherited parentContext field. Instances come only from create, because the constructor is
 * private.
 */
package com.torvezo.airport.view.offers.presenter;

import android.content.Context;

public final class OffersCategoryParser_ extends OffersCategoryParser {
    private Context context;
    private Object host;


    private OffersCategoryParser_(Context context, Object host) {
        this.context = context;
        this.host = host;
        initFields();
    }

    public static OffersCategoryParser_ create(Context context, Object host) {
        return new OffersCategoryParser_(context, host);
    }

    private void initFields() {
        this.parentContext = context;
    }


}
