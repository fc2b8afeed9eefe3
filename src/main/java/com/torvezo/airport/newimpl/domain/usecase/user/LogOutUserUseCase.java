/*
 * Delegates logout to the user data source and returns its Completable directly, with no
 * applySchedulers step.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;

import io.reactivex.Completable;

public class LogOutUserUseCase extends BaseCompletableUseCase {
    UserDataSource userDataSource;

    public Completable logOut() {
        return userDataSource.logOut();
    }
}
