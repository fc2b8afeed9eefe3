/*
 * Updates a user's details: the stored Access is read once, its access token is taken, and
 * updateUser2 is called with the token, the User and the updatedBy value. The resulting
 * Completable runs on the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public class UpdateUserUseCase extends BaseCompletableUseCase {
    UserDataSource userDataSource;
    HMAC hmac;

    public Completable updateUser(User user, String updatedBy) {
        // A null access token fails the chain with a NullPointerException, since RxJava 2 map
        // rejects null.
        return userDataSource.getAccess().map(new Function<Access, String>() {
            @Override
            public String apply(Access access) {
                return access.getAccessToken();
            }
        }).flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public CompletableSource apply(String accessToken) {
                return userDataSource.updateUser2(accessToken, user, updatedBy);
            }
        }).compose(UpdateUserUseCase.this::applySchedulers);
    }
}
