/*
 * Builds a LogInPresenter ready for use: newInstance calls the private constructor, which stores
 * the Android Context and then assigns the three inherited use-case fields.
 */
package com.torvezo.airport.newimpl.presenter.user.login;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.LogInUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.StoreUserAccessUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateLoginUseCase_;

public final class LogInPresenter_ extends LogInPresenter {
    private Context context;
    private Object scope;

    private LogInPresenter_(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static LogInPresenter_ newInstance(Context context) {
        return new LogInPresenter_(context);
    }

    private void injectDependencies() {
        // Each factory receives the stored context, which the constructor sets just before calling
        // this method, along with the scope field.
        storeAccessUseCase = StoreUserAccessUseCase_.newInstance(context, scope);
        validateLoginUseCase = ValidateLoginUseCase_.newInstance(context, scope);
        logInUserUseCase = LogInUserUseCase_.newInstance(context, scope);
    }
}
