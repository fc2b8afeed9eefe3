/*
 * Contract the login presenter drives: filling and clearing inputs, field errors, the activity
 * indicator, navigation to register or forgotten password, and reporting the result.
 */
package com.torvezo.airport.newimpl.presenter.user.login;

/** What the presenter asks of its screen. */
public interface LogInViewing {
    void clearInputs();

    void closeScreen();

    void hideActivityIndicator();

    void openForgottenPassword(String email);

    void openRegister();

    void setEmail(String email);

    void setPassword(String password);

    void setResult();

    void showActivityIndicator();

    void showEmailEmpty();

    void showEmailError();

    void showEmailInvalid();

    void showPasswordEmpty();

    void showPasswordError();

    void showUnexpectedError();
}
