/*
 * Contract the change-email presenter drives: loading state, per-field errors, session expiry,
 * user details and closing.
 */
package com.torvezo.airport.newimpl.presenter.user.changeemail;

import com.torvezo.airport.newimpl.domain.entity.user.User;

/** What the presenter asks of its screen. */
public interface ChangeEmailViewing {
    void clearFormErrors();

    void closeScreen();

    void hideLoading();

    void showEmailError();

    void showEmptyPasswordError();

    void showError();

    void showInvalidPasswordError();

    void showLoading();

    void showSessionExpired();

    void showUserDetails(User user);

    void showInvalidEmailError();
}
