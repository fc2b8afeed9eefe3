/*
 * Emits a fresh login state each time the data source's observeAccess2 stream emits an Access,
 * mapping it through LogInLogic.hasValidTokens and applying the base class schedulers.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.usecase.base.BaseObservableUseCase;
import com.torvezo.airport.newimpl.domain.usecase.logic.LogInLogic;

import io.reactivex.Observable;

public class ListenForUserLogInChangeUseCase extends BaseObservableUseCase<Boolean> {
    UserDataSource userDataSource;
    LogInLogic logInLogic;

    /**
     * Emits once per Access the source emits, rather than once per call.
     */
    public Observable<Boolean> observeLogInChange() {
        return userDataSource.observeAccess2().map(logInLogic::hasValidTokens)
                .compose(ListenForUserLogInChangeUseCase.this::applySchedulers);
    }
}
