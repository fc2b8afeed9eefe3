/*
 * Builds a ValidateForgottenPasswordUseCase with its validator looked up from a Context and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidator_;

public final class ValidateForgottenPasswordUseCase_ extends ValidateForgottenPasswordUseCase {
    private Context context;
    private Object owner;

    /**
     * Stores context and owner before initDependencies, since the validator lookup reads both;
     * outside callers use newInstance.
     */
    private ValidateForgottenPasswordUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static ValidateForgottenPasswordUseCase_ newInstance(Context context, Object owner) {
        return new ValidateForgottenPasswordUseCase_(context, owner);
    }

    private void initDependencies() {
        forgottenPasswordValidator = ForgottenPasswordValidator_.getInstance_(context, owner);
    }
}
