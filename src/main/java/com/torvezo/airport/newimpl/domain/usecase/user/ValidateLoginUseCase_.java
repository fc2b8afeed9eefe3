/*
 * Builds a ValidateLoginUseCase with its login validator looked up from a Context and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.logic.user.login.LogInValidator_;

public final class ValidateLoginUseCase_ extends ValidateLoginUseCase {
    private Context context;
    private Object owner;

    /**
     * Assigns context and owner before initDependencies, which reads them for the lookup; use
     * newInstance from outside.
     */
    private ValidateLoginUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static ValidateLoginUseCase_ newInstance(Context context, Object owner) {
        return new ValidateLoginUseCase_(context, owner);
    }

    private void initDependencies() {
        logInValidator = LogInValidator_.getInstance_(context, owner);
    }
}
