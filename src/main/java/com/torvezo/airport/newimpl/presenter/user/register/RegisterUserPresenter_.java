/*
 * Builds a RegisterUserPresenter with its validation use case already set: the private constructor
 * stores the context, and init_ fills validateUseCase before getInstance_ returns.
 */
package com.torvezo.airport.newimpl.presenter.user.register;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.ValidateRegisterUseCase_;

public final class RegisterUserPresenter_ extends RegisterUserPresenter {
    private Context context_;
    private Object rootFragment_;

    private RegisterUserPresenter_(Context context) {
        context_ = context;
        init_();
    }

    public static RegisterUserPresenter_ getInstance_(Context context) {
        return new RegisterUserPresenter_(context);
    }

    private void init_() {
        // rootFragment_ is never assigned in this class, so newInstance receives null for it.
        validateUseCase = ValidateRegisterUseCase_.newInstance(context_, rootFragment_);
    }

}
