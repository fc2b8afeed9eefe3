/*
 * Contract the forgotten-password presenter drives: the e-mail input, the activity indicator,
 * validation errors and the e-mail-sent step.
 */
package com.torvezo.airport.newimpl.presenter.user.forgottenpassword;

/** What the presenter asks of its screen. */
public interface ForgottenPasswordViewing {
    void clearInputs();

    void closeScreen();

    void hideActivityIndicator();

    void openEmailSent();

    void showActivityIndicator();

    void showEmail(String email);

    void showEmailEmpty();

    void showEmailInvalid();

    void showUnexpectedError();
}
