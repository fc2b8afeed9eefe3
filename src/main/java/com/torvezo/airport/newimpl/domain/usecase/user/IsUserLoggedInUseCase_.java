/*
 * Builds an IsUserLoggedInUseCase whose data source and login logic are looked up from a Context
 * and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.newimpl.domain.usecase.logic.LogInLogic_;

public final class IsUserLoggedInUseCase_ extends IsUserLoggedInUseCase {
    private Context context;
    private Object owner;

    /**
     * Both fields are set before initDependencies runs, because the lookups there read them;
     * outside code must use newInstance.
     */
    private IsUserLoggedInUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static IsUserLoggedInUseCase_ newInstance(Context context, Object owner) {
        return new IsUserLoggedInUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
        logInLogic = LogInLogic_.getInstance_(context, owner);
    }
}
