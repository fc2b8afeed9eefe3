/*
 * Builds a ValidateChangePasswordUseCase whose validator is looked up from a Context and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.logic.user.changepassword.ChangePasswordValidator_;

public final class ValidateChangePasswordUseCase_ extends ValidateChangePasswordUseCase {
    private Context context;
    private Object owner;

    /**
     * Context and owner are stored before initDependencies because the validator lookup needs
     * both; outside callers use newInstance.
     */
    private ValidateChangePasswordUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static ValidateChangePasswordUseCase_ newInstance(Context context, Object owner) {
        return new ValidateChangePasswordUseCase_(context, owner);
    }

    private void initDependencies() {
        changePasswordValidator = ChangePasswordValidator_.getInstance_(context, owner);
    }
}
