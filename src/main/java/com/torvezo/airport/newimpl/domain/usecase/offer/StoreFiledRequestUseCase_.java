/*
 * Factory subclass for storing filed requests. getInstance_ makes a new object on each call, and
 * init_ uses the stored context and root fragment to obtain the offer data source.
 */
package com.torvezo.airport.newimpl.domain.usecase.offer;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.offer.OfferDataSourceImpl_;

public final class StoreFiledRequestUseCase_
        extends StoreFiledRequestUseCase {
    private Context context_;
    private Object rootFragment_;

    private StoreFiledRequestUseCase_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StoreFiledRequestUseCase_ getInstance_(Context context, Object rootFragment) {
        return new StoreFiledRequestUseCase_(context, rootFragment);
    }

    private void init_() {
        offerDataSource = OfferDataSourceImpl_.getInstance(context_, rootFragment_);
    }

}
