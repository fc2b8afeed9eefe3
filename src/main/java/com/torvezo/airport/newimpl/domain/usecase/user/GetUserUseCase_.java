/*
 * Builds a GetUserUseCase with its collaborators filled in from a Context and an owner object.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.utils.HMAC_;

public final class GetUserUseCase_ extends GetUserUseCase {
    private Context context;
    private Object owner;

    /**
     * The constructor is private, so callers go through newInstance; context and owner must be
     * stored before initDependencies, which reads both.
     */
    private GetUserUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static GetUserUseCase_ newInstance(Context context, Object owner) {
        return new GetUserUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
        // The HMAC helper is looked up from the context only; owner is not passed.
        hmac = HMAC_.getInstance(context);
    }
}
