package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.usecase.logic.LogInLogic;

import io.reactivex.Single;

/**
 * The two injected fields are never read here.
 */
public class IsUserLoggedInUseCase extends BaseSingleUseCase<Boolean> {
    UserDataSource userDataSource;
    LogInLogic logInLogic;

    public Single<Boolean> isLoggedIn() {
        // Always emits true, whatever is stored in the data source.
        return Single.just(true);
    }
}
