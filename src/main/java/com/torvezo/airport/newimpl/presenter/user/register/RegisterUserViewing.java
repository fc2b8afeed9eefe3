/*
 * View operations the registration presenter calls, covering field errors, progress, the leave
 * dialog, policy pages, leaving and submitting the built User. Each validation outcome reaches the
 * view through one or two of these methods.
 */
package com.torvezo.airport.newimpl.presenter.user.register;

import com.torvezo.airport.newimpl.domain.entity.user.User;

public interface RegisterUserViewing {
    void onResendRequested();

    void submitUser(User user);

    void showTermsNotAcceptedError();

    void showLeaveDialog();

    void onNavigateBack();

    void onHelpRequested();

    void showProgress();

    void onInvalidEmail();

    void onServerError();

    void leaveScreen();

    void onAccountLocked();

    void showPrivacyPolicy();

    void onNetworkError();

    void onClosed();

    void showPasswordRequiredError();

    void showTermsAndConditions();
}
