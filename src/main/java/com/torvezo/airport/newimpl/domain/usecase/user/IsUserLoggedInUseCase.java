/*
 * Answers the login question once: the stored Access is read from the user data source, mapped
 * through LogInLogic.hasValidTokens to a Boolean, and given the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.usecase.logic.LogInLogic;

import io.reactivex.Single;

/**
 * Answers whether the stored access holds complete tokens.
 */
public class IsUserLoggedInUseCase extends BaseSingleUseCase<Boolean> {
    UserDataSource userDataSource;
    LogInLogic logInLogic;

    public Single<Boolean> isLoggedIn() {
        return userDataSource.getAccess().map(logInLogic::hasValidTokens)
                .compose(IsUserLoggedInUseCase.this::applySchedulers);
    }
}
