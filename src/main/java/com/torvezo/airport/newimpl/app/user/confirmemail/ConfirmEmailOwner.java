/*
 * Host callbacks that ConfirmEmailDialog relays presenter results to; onEmailConfirmed is reached
 * from two dialog methods and each other method from one.
 */
package com.torvezo.airport.newimpl.app.user.confirmemail;

public interface ConfirmEmailOwner {

    void onResendRequested();

    void onEmailConfirmed();

    void onNavigateBack();

    void onHelpRequested();

    void onSuccess();

    void onInvalidEmail();

    void onServerError();

    void onAccountLocked();

    void onNetworkError();

    void onClosed();

    void onContinue2();
}
