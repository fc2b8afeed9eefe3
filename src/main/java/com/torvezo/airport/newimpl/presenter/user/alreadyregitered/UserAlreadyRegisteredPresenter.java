/*
 * Turns three choices on the already-registered screen into single view calls: forgot password,
 * log in, and cancel, which closes the view. It holds no state, so the methods can be called any
 * number of times and in any order. Each action is logged and then handed to deliver as a static
 * method reference.
 */
package com.torvezo.airport.newimpl.presenter.user.alreadyregitered;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class UserAlreadyRegisteredPresenter extends BasePresenter<UserAlreadyRegisteredViewing> {
    
    public void onForgotPasswordSelected() {
        Timber.i("Forgot password selected");
        deliver(UserAlreadyRegisteredPresenter::openForgotPasswordScreen);
    }

    private static void openForgotPasswordScreen(UserAlreadyRegisteredViewing view) {
        view.showForgotPasswordScreen();
    }

    public void onLogInSelected() {
        Timber.i("Log in selected");

        deliver(UserAlreadyRegisteredPresenter::openLoginScreen);
    }

    private static void openLoginScreen(UserAlreadyRegisteredViewing view) {
        view.showLoginScreen();
    }

    public void onCancelSelected() {
        Timber.i("Cancel selected");
        deliver(UserAlreadyRegisteredPresenter::closeScreen);
    }

    private static void closeScreen(UserAlreadyRegisteredViewing view) {
        view.closeView();
    }
}
