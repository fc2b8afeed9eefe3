/*
 * Screen callbacks the email-sent presenter calls: navigate to log-in, open an email app, or show
 * the no-client dialog.
 */
package com.torvezo.airport.newimpl.presenter.user.emailsent;

public interface EmailSentViewing {
    void navigateToLogIn();

    void openEmailApp();

    void showNoEmailClientDialog();
}
