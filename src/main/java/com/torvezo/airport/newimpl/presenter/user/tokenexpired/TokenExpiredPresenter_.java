/*
 * Builds a TokenExpiredPresenter whose log-out use case is set before getInstance_ returns, using
 * the context passed to the factory method.
 */
package com.torvezo.airport.newimpl.presenter.user.tokenexpired;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.LogOutUserUseCase_;

public final class TokenExpiredPresenter_ extends TokenExpiredPresenter {
    private Context context_;
    private Object rootFragment_;

    private TokenExpiredPresenter_(Context context) {
        context_ = context;
        init_();
    }

    public static TokenExpiredPresenter_ getInstance_(Context context) {
        return new TokenExpiredPresenter_(context);
    }

    private void init_() {
        // rootFragment_ is never assigned in this class, so it is passed as null.
        logOutUseCase = LogOutUserUseCase_.newInstance(context_, rootFragment_);
    }

}
