/*
 * Factory subclass that wires all three dependencies of the redeem use case. getInstance_ makes a
 * new object on each call. The constructor stores the context and root fragment before init_,
 * which passes both to the user and offer data sources and only the context to the HMAC helper.
 */
package com.torvezo.airport.newimpl.domain.usecase.offer;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.offer.OfferDataSourceImpl_;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.utils.HMAC_;

public final class RedeemOfferUseCase_
        extends RedeemOfferUseCase {
    private Context context_;
    private Object rootFragment_;

    private RedeemOfferUseCase_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static RedeemOfferUseCase_ getInstance_(Context context, Object rootFragment) {
        return new RedeemOfferUseCase_(context, rootFragment);
    }

    private void init_() {
        userDataSource = UserDataSourceImpl_.getInstance(context_, rootFragment_);
        offerDataSource = OfferDataSourceImpl_.getInstance(context_, rootFragment_);
        hmac = HMAC_.getInstance(context_);
    }

}
