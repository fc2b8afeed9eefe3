/*
 * View contract that the name presenter drives: showing the form and the user, one callback per
 * error it reports, clearing errors, hiding loading and closing the screen.
 */
package com.torvezo.airport.newimpl.presenter.user.changename;

import com.torvezo.airport.newimpl.domain.entity.user.User;

public interface ChangeNameViewing {

    void showChangeNameForm();

    void showEmptyPasswordError();

    void showInvalidPasswordError();

    void showFirstNameTooShortError();

    void showLastNameRequiredError();

    void showLastNameTooShortError();

    void showGeneralError();

    void showSessionExpiredError();

    void clearFormErrors();

    void showUser(User user);

    void hideLoading();

    void closeScreen();
}
