/*
 * Builds an AccountPresenter through the static create factory and, in the constructor, fills both
 * use-case fields from their factories using the given Context.
 */
package com.torvezo.airport.newimpl.presenter.user.account;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.GetUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.UpdateUserUseCase_;

public final class AccountPresenter_ extends AccountPresenter
{
    /**
     * Nothing in this class assigns scope, so both factories receive its default value.
     */
    private Object scope;
    private Context context;

    private AccountPresenter_(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static AccountPresenter_ create(Context context) {
        return new AccountPresenter_(context);
    }

    private void injectDependencies()
    {
        getUserUseCase = GetUserUseCase_.newInstance(context, scope);
        updateUserUseCase = UpdateUserUseCase_.newInstance(context, scope);
    }
}
