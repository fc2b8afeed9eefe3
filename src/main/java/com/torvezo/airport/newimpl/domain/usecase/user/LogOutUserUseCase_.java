/*
 * Builds a LogOutUserUseCase whose only collaborator, the user data source, is looked up from a
 * Context and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;

public final class LogOutUserUseCase_ extends LogOutUserUseCase {
    private Context context;
    private Object owner;

    /**
     * Stores context and owner first because initDependencies reads both; outside callers use
     * newInstance.
     */
    private LogOutUserUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static LogOutUserUseCase_ newInstance(Context context, Object owner) {
        return new LogOutUserUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
    }
}
