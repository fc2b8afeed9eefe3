/*
 * Factory that returns a new OfferParserImpl_ on each create call.
 */
package com.torvezo.airport.manager.parser;

import android.content.Context;

public final class OfferParserImpl_ extends OfferParserImpl {

    public static OfferParserImpl_ create(Context context, Object owner) {
        return new OfferParserImpl_();
    }
}
