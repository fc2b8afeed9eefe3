/*
 * Builds a ChangeEmailPresenter through the static create factory and, in the constructor, fills
 * the validation and update use-case fields from their factories with the given Context. The user
 * is not set here, so callers still need setUser before binding.
 */
package com.torvezo.airport.newimpl.presenter.user.changeemail;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.UpdateUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateRegisterUseCase_;

public final class ChangeEmailPresenter_ extends ChangeEmailPresenter
{
    /**
     * Not assigned in this class, so both factories receive its default value.
     */
    private Object scope;
    private Context context;

    private ChangeEmailPresenter_(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static ChangeEmailPresenter_ create(Context context) {
        return new ChangeEmailPresenter_(context);
    }

    private void injectDependencies()
    {
        validateRegisterUseCase = ValidateRegisterUseCase_.newInstance(context, scope);
        updateUserUseCase = UpdateUserUseCase_.newInstance(context, scope);
    }
}
