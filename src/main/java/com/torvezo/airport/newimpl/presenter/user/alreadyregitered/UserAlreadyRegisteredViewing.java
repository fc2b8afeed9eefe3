/*
 * Screen actions the already-registered presenter can request from its view.
 */
package com.torvezo.airport.newimpl.presenter.user.alreadyregitered;

public interface UserAlreadyRegisteredViewing {

    void showForgotPasswordScreen();

    void showLoginScreen();

    void closeView();

}
