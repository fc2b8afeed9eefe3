/*
 * Sends the email, password, a timestamp and client and device values from the HMAC helper to
 * logIn2, and returns the resulting Access on the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Single;

public class LogInUserUseCase extends BaseSingleUseCase<Access> {
    UserDataSource userDataSource;
    HMAC hmac;

    public Single<Access> logIn(String email, String password) {
        // All arguments, including the timestamp, are read when logIn is called, not when the
        // Single is subscribed.
        return userDataSource.logIn2(hmac.getAppVersionName(), hmac.getPlatform(),
                hmac.getDeviceUniqueId(), String.valueOf(System.currentTimeMillis()),
                hmac.getClientID(), hmac.getClientSecret(), email, password, hmac.getGrantType())
                .compose(LogInUserUseCase.this::applySchedulers);
    }
}
