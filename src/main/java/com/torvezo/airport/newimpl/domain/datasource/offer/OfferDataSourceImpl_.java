/*
 * Assembles an OfferDataSourceImpl per call, wiring the API manager, the shared preferences
 * singleton and two mappers from their factories.
 */
package com.torvezo.airport.newimpl.domain.datasource.offer;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.newimpl.data.sharedpreferences.SharedPrefsImpl_;
import com.torvezo.airport.newimpl.domain.mapper.FiledRequestMapper_;
import com.torvezo.airport.newimpl.domain.mapper.HttpErrorMapper_;

public final class OfferDataSourceImpl_
        extends OfferDataSourceImpl {

    private Context context;
    private Object owner;

    private OfferDataSourceImpl_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        init_();
    }

    public static OfferDataSourceImpl_ getInstance(Context context, Object owner) {
        return new OfferDataSourceImpl_(context, owner);
    }

    private void init_() {
        apiManager = ApiManager_.getInstance(context);
        // SharedPrefsImpl_ returns a singleton, so filed requests saved here go through the same
        // instance every other user of it shares.
        sharedPrefs = SharedPrefsImpl_.getInstance(context);
        httpErrorMapper = HttpErrorMapper_.getInstance(context, owner);
        filedRequestMapper = FiledRequestMapper_.getInstance(context, owner);
    }

}
