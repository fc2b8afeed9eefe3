/*
 * Handles OK on a token-expired screen: onOkSelected asks the log-out use case to log the user
 * out, and only a successful completion delivers close to the view.
 */
package com.torvezo.airport.newimpl.presenter.user.tokenexpired;

import com.torvezo.airport.newimpl.domain.usecase.user.LogOutUserUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class TokenExpiredPresenter extends BasePresenter<TokenExpiredViewing> {

    LogOutUserUseCase logOutUseCase;

    private static void closeScreen(TokenExpiredViewing viewing) {
        viewing.close();
    }

    private void logOut() {
        Timber.i("Trying to log out user");
        disposables.add(logOutUseCase.logOut()
                .subscribe(this::onLogOutSuccess, this::onLogOutError));
    }

    /**
     * A failed log-out is only logged, so the screen stays open. Selecting OK again starts a new
     * log-out attempt.
     */
    private void onLogOutError(Throwable throwable) {
        Timber.d(throwable);
    }

    private void onLogOutSuccess() {
        Timber.i("User successfully logged out");
        deliver(TokenExpiredPresenter::closeScreen);
    }

    public void onOkSelected() {
        Timber.i("Ok selected");
        logOut();
    }

}
