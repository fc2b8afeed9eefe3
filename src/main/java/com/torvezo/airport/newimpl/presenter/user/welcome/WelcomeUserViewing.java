/*
 * Navigation targets the welcome presenter calls, one for each welcome-screen choice.
 */
package com.torvezo.airport.newimpl.presenter.user.welcome;

public interface WelcomeUserViewing {
    void showHomeScreen();

    void showRegisterWithEmail();

    void showLogIn();
}
