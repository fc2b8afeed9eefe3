/*
 * View contract the account presenter drives: loading and error states, the loaded user's details,
 * and opening the name, email and password screens with that user.
 */
package com.torvezo.airport.newimpl.presenter.user.account;

import com.torvezo.airport.newimpl.domain.entity.user.User;

public interface AccountViewing {

    void showChangeEmailScreen(User user);

    void showLoading();

    void hideLoading();

    void showError();

    void showChangeNameScreen(User user);

    void showChangePasswordScreen(User user);

    void showSessionExpired();

    void showUserDetails(User user);
}
