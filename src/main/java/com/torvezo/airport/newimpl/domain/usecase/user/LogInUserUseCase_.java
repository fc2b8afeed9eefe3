/*
 * Builds a LogInUserUseCase with its user data source and HMAC helper looked up from a Context and
 * owner.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSourceImpl_;
import com.torvezo.airport.utils.HMAC_;

public final class LogInUserUseCase_ extends LogInUserUseCase {
    private Context context;
    private Object owner;

    /**
     * The constructor is private; context and owner are stored before initDependencies, which
     * reads them, so they must stay assigned first.
     */
    private LogInUserUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static LogInUserUseCase_ newInstance(Context context, Object owner) {
        return new LogInUserUseCase_(context, owner);
    }

    private void initDependencies() {
        userDataSource = UserDataSourceImpl_.getInstance(context, owner);
        hmac = HMAC_.getInstance(context);
    }
}
