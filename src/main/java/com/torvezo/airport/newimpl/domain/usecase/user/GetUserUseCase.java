/*
 * Reads the stored Access once and takes its access token. It then loads the user data for that
 * token from the same data source and passes the result through the base class's applySchedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class GetUserUseCase extends BaseSingleUseCase<User> {
    UserDataSource userDataSource;
    HMAC hmac;

    public Single<User> getUser() {
        // RxJava 2 does not allow map to return null, so a missing token fails the Single with a
        // NullPointerException before getUserData runs.
        return userDataSource.getAccess().map(new Function<Access, String>() {
            @Override
            public String apply(Access access) {
                return access.getAccessToken();
            }
        }).flatMap(new Function<String, SingleSource<User>>() {
            @Override
            public SingleSource<User> apply(String accessToken) {
                return userDataSource.getUserData(accessToken);
            }
        }).compose(GetUserUseCase.this::applySchedulers);
    }
}
