/*
 * Builds an UpdateUserUseCase with its user data source and HMAC helper looked up from a Context
 * and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.utils.HMAC_;

public final class UpdateUserUseCase_ extends UpdateUserUseCase {
    private Context context;
    private Object owner;

    /**
     * The fields are set before initDependencies runs because it reads them; outside code builds
     * through newInstance.
     */
    private UpdateUserUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static UpdateUserUseCase_ newInstance(Context context, Object owner) {
        return new UpdateUserUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
        hmac = HMAC_.getInstance(context);
    }
}
