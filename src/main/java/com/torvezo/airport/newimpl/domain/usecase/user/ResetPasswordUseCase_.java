/*
 * Builds a ResetPasswordUseCase with its user data source and HMAC helper looked up from a Context
 * and owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.utils.HMAC_;

public final class ResetPasswordUseCase_ extends ResetPasswordUseCase {
    private Context context;
    private Object owner;

    /**
     * Keeps context and owner in fields that are set before initDependencies, which reads them;
     * newInstance is the public entry.
     */
    private ResetPasswordUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static ResetPasswordUseCase_ newInstance(Context context, Object owner) {
        return new ResetPasswordUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
        hmac = HMAC_.getInstance(context);
    }
}
