/*
 * Builds a RegisterUserUseCase with its user data source and HMAC helper looked up from a Context
 * and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.utils.HMAC_;

public final class RegisterUserUseCase_ extends RegisterUserUseCase {
    private Context context;
    private Object owner;

    /**
     * Assigns context and owner before initDependencies, which passes them to the lookups; callers
     * use newInstance.
     */
    private RegisterUserUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static RegisterUserUseCase_ newInstance(Context context, Object owner) {
        return new RegisterUserUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
        hmac = HMAC_.getInstance(context);
    }
}
