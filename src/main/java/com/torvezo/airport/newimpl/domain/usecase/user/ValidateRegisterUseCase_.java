/*
 * Builds a ValidateRegisterUseCase with its registration validator looked up from a Context and
 * owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.logic.user.login.RegisterValidator_;

public final class ValidateRegisterUseCase_ extends ValidateRegisterUseCase {
    private Context context;
    private Object owner;

    /**
     * Context and owner are set first because initDependencies passes both to the lookup;
     * newInstance is the public way in.
     */
    private ValidateRegisterUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static ValidateRegisterUseCase_ newInstance(Context context, Object owner) {
        return new ValidateRegisterUseCase_(context, owner);
    }

    private void initDependencies() {
        registerValidator = RegisterValidator_.getInstance_(context, owner);
    }
}
