/*
 * Builds a ListenForUserLogInChangeUseCase with its data source and login logic looked up from a
 * Context and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.newimpl.domain.usecase.logic.LogInLogic_;

public final class ListenForUserLogInChangeUseCase_ extends ListenForUserLogInChangeUseCase {
    private Context context;
    private Object owner;

    /**
     * The constructor is private, so newInstance is the public way in; context and owner are
     * assigned first because initDependencies passes them to both lookups.
     */
    private ListenForUserLogInChangeUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static ListenForUserLogInChangeUseCase_ newInstance(Context context, Object owner) {
        return new ListenForUserLogInChangeUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
        logInLogic = LogInLogic_.getInstance_(context, owner);
    }
}
