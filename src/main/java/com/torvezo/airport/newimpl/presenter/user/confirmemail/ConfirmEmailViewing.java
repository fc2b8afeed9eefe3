/*
 * Callbacks the confirm-email presenter calls on its screen: loading and progress control, one
 * error display per registration or validation failure, showing the email, and navigating home or
 * cancelling.
 */
package com.torvezo.airport.newimpl.presenter.user.confirmemail;

public interface ConfirmEmailViewing {
    void cancel();

    void hideKeyboard();

    void dismissProgress();

    void showGenericError();

    void showEmailAlreadyUsedError();

    void showUserNameAlreadyUsedError();

    void showInvalidPasswordError();

    void showFirstNameTooShortError();

    void showLastNameTooShortError();

    void showLastNameRequiredError();

    void showEmptyEmailError();

    void showInvalidEmailError();

    /**
     * Receives the user's current email when the view first binds.
     */
    void showEmail(String email);

    void navigateToHome();

    void showLoading();
}
