/*
 * The single navigation callback the email-changed presenter needs from its screen.
 */
package com.torvezo.airport.newimpl.presenter.user.emailchanged;

public interface EmailChangedViewing {
    void navigateToLogIn();
}
