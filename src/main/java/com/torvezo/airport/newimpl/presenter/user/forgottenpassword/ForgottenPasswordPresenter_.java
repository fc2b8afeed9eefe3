/*
 * Builds a ForgottenPasswordPresenter with its collaborators in place: newInstance calls the
 * private constructor, which stores the Android Context and then assigns the inherited validator
 * and reset use case fields.
 */
package com.torvezo.airport.newimpl.presenter.user.forgottenpassword;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidator_;
import com.torvezo.airport.newimpl.domain.usecase.user.ResetPasswordUseCase_;

public final class ForgottenPasswordPresenter_ extends ForgottenPasswordPresenter {
    private Context context;
    private Object scope;

    private ForgottenPasswordPresenter_(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static ForgottenPasswordPresenter_ newInstance(Context context) {
        return new ForgottenPasswordPresenter_(context);
    }

    private void injectDependencies() {
        // Both factories receive the stored context and the scope field, so context has to be set
        // first, as the constructor does.
        validator = ForgottenPasswordValidator_.getInstance_(context, scope);
        resetPasswordUseCase = ResetPasswordUseCase_.newInstance(context, scope);
    }
}
