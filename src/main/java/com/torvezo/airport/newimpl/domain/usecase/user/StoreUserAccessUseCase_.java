/*
 * Builds a StoreUserAccessUseCase whose user data source is looked up from a Context and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;

public final class StoreUserAccessUseCase_ extends StoreUserAccessUseCase {
    private Context context;
    private Object owner;

    /**
     * Context and owner are assigned first, since initDependencies passes them to the lookup; use
     * newInstance from outside.
     */
    private StoreUserAccessUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static StoreUserAccessUseCase_ newInstance(Context context, Object owner) {
        return new StoreUserAccessUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
    }
}
