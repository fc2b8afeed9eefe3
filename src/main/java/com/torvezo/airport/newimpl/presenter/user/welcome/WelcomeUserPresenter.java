/*
 * Turns each of three welcome-screen choices into one view navigation call: log in, register with
 * email, or go straight to the home screen when log-in is skipped. Each public method logs the
 * choice and passes a static view action to the inherited deliver; no state is kept.
 */
package com.torvezo.airport.newimpl.presenter.user.welcome;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class WelcomeUserPresenter extends BasePresenter<WelcomeUserViewing> {

    private static void showLogInScreen(WelcomeUserViewing viewing) {
        viewing.showLogIn();
    }

    private static void showRegisterScreen(WelcomeUserViewing viewing) {
        viewing.showRegisterWithEmail();
    }

    private static void skipLogIn(WelcomeUserViewing viewing) {
        viewing.showHomeScreen();
    }

    public void selectLogIn() {
        Timber.i("Log in selected");
        deliver(WelcomeUserPresenter::showLogInScreen);
    }

    public void selectRegisterWithEmail() {
        Timber.i("Register with email selected");
        deliver(WelcomeUserPresenter::showRegisterScreen);
    }

    public void selectSkipLogIn() {
        Timber.i("Skip log in selected");
        deliver(WelcomeUserPresenter::skipLogIn);
    }

}
