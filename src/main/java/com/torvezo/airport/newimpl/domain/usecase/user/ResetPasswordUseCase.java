/*
 * Requests a password reset: the stored Access is read once, and its access token is sent with the
 * email, a timestamp and HMAC helper values to resetPassword, on the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public class ResetPasswordUseCase extends BaseCompletableUseCase {
    UserDataSource userDataSource;
    HMAC hmac;

    public Completable resetPassword(String email) {
        // A null token fails the chain with a NullPointerException, since RxJava 2 map rejects
        // null results.
        return userDataSource.getAccess().map(new Function<Access, String>() {
            @Override
            public String apply(Access access) {
                return access.getAccessToken();
            }
        }).flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public CompletableSource apply(String accessToken) {
                // This timestamp is read only when the stored Access arrives, not when
                // resetPassword is called.
                return userDataSource.resetPassword(hmac.getAppVersionName(), hmac.getPlatform(),
                        hmac.getDeviceUniqueId(), String.valueOf(System.currentTimeMillis()),
                        accessToken, email);
            }
        }).compose(ResetPasswordUseCase.this::applySchedulers);
    }
}
