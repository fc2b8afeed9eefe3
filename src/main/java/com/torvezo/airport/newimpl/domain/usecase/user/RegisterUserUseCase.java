/*
 * Registers a new user by handing the User, a timestamp and client and device values from the HMAC
 * helper to register2. It returns the resulting Access on the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Single;

public class RegisterUserUseCase extends BaseSingleUseCase<Access> {
    UserDataSource userDataSource;
    HMAC hmac;

    public Single<Access> register(User user) {
        // The timestamp is read when register is called, not at subscription.
        return userDataSource.register2(hmac.getAppVersionName(), hmac.getPlatform(),
                hmac.getDeviceUniqueId(), String.valueOf(System.currentTimeMillis()),
                hmac.getClientID(), hmac.getClientSecret(), user)
                .compose(RegisterUserUseCase.this::applySchedulers);
    }
}
