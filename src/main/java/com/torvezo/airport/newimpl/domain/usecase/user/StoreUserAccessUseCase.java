/*
 * Saves an Access through the user data source and returns the save as a Completable on the base
 * class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.entity.user.Access;

import io.reactivex.Completable;

public class StoreUserAccessUseCase extends BaseCompletableUseCase {
    UserDataSource userDataSource;

    public Completable storeAccess(Access access) {
        return userDataSource.saveAccess(access).compose(StoreUserAccessUseCase.this::applySchedulers);
    }
}
