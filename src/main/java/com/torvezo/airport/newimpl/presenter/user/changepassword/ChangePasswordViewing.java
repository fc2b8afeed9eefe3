/*
 * View contract for the password screen: separate empty and invalid errors for each password
 * field, general and session errors, loading, closing, and refilling both fields.
 */
package com.torvezo.airport.newimpl.presenter.user.changepassword;

public interface ChangePasswordViewing {

    void showChangePasswordForm();

    void showEmptyCurrentPasswordError();

    void showInvalidCurrentPasswordError();

    void showEmptyNewPasswordError();

    void showInvalidNewPasswordError();

    void showGeneralError();

    void showSessionExpiredError();

    void clearFormErrors();

    void hideLoading();

    void closeScreen();

    void showPasswords(String currentPassword, String newPassword);
}
