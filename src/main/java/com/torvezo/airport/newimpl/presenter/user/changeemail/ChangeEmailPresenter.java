/*
 * Drives the change email screen for a User handed in through setUser. That call must come before
 * binding or any input, because every path reads the field. Email and password edits are written
 * straight into the user; on submit the form errors are cleared, loading is shown, and four user
 * fields go to validation. A valid result sends the whole user to the update use case, whose
 * success closes the screen, while each validation output and update error maps to one view action
 * passed to deliver.
 */
package com.torvezo.airport.newimpl.presenter.user.changeemail;

import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.EmailAlreadyUsedException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidEmaiException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.TokenExpiredException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.logic.user.login.RegisterValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.user.UpdateUserUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateRegisterUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;
import com.torvezo.airport.newimpl.presenter.base.Viewing;

import timber.log.Timber;

public class ChangeEmailPresenter extends BasePresenter<ChangeEmailViewing> {

    ValidateRegisterUseCase validateRegisterUseCase;

    UpdateUserUseCase updateUserUseCase;

    /**
     * Edited in place by onEmailChanged and onPasswordChanged; those methods, the first bind and
     * submission throw NullPointerException if setUser was never called.
     */
    User user;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        // Shows the user given to setUser, so setUser must run before the first bind.
        deliver(ChangeEmailPresenter.this::showUserDetails);
    }

    public void onChangeNameSelected() {
        Timber.i("Change name selected");

        // Old errors are cleared and loading shown before validation starts, so a new result never
        // appears beside stale messages.
        deliver(ChangeEmailPresenter::showNameChangeLoading);
        validateUserInput();
    }

    private void validateUserInput() {
        Timber.i(String.format(
                "Validate change name data; FirstName: %s LastName: %s",
                user.getFirstName(),
                user.getLastName()));

        // First and last name are passed unchanged from the user; only email and password are
        // edited on this screen.
        disposables.add(
                validateRegisterUseCase.validateRegistration(
                        user.getFirstName(),
                        user.getLastName(),
                        user.getEmail(), user.getPassword(), Boolean.TRUE)
                        .subscribe(this::onValidationResult, this::onValidationError)
        );
    }

    private void showUserDetails(ChangeEmailViewing view) {
        view.showUserDetails(user);
    }

    private void onValidationError(Throwable error) {
        Timber.d(error);

    }

    /**
     * Each error output delivers one action that shows the field error and hides loading;
     * THIS_IS_FINE keeps loading visible and submits, leaving the update callbacks to hide it; any
     * other output delivers nothing.
     */
    private void onValidationResult(RegisterValidatorOutput output) {
        Timber.i("Validation output with value: " + output.toString());
        Viewing<ChangeEmailViewing> modifier = null;

        switch (output) {
            case EMPTY_PASSWORD:
                modifier = ChangeEmailPresenter::showEmptyPasswordError;
                break;

            case INVALID_PASSWORD:
                modifier = ChangeEmailPresenter::showInvalidPasswordError;
                break;

            case EMPTY_EMAIL:
                modifier = ChangeEmailPresenter::showEmptyEmailError;
                break;

            case INVALID_EMAIL:
                modifier = ChangeEmailPresenter::showInvalidEmailError;
                break;

            case THIS_IS_FINE:
                submitUserUpdate();
                // Returns rather than breaks, so deliver is never reached with a null modifier.
                return;

            default:
                return;
        }

        deliver(modifier);
    }

    /**
     * This and showEmailError do not hide loading themselves, because onUpdateError delivers
     * hideLoading before choosing them.
     */
    private static void showPasswordError(ChangeEmailViewing view) {
        view.showInvalidPasswordError();
    }

    private static void showEmailError(ChangeEmailViewing view) {
        view.showEmailError();
    }

    /**
     * The invalid and empty email cases make the same view calls; only the two password cases call
     * different view methods.
     */
    private static void showInvalidEmailError(ChangeEmailViewing view) {
        view.showEmailError();
        view.hideLoading();
    }

    private static void showEmptyEmailError(ChangeEmailViewing view) {
        view.showEmailError();
        view.hideLoading();
    }

    private static void showInvalidPasswordError(ChangeEmailViewing view) {
        view.showInvalidPasswordError();
        view.hideLoading();
    }

    private static void showEmptyPasswordError(ChangeEmailViewing view) {
        view.showEmptyPasswordError();
        view.hideLoading();
    }

    private static void showNameChangeLoading(ChangeEmailViewing view) {
        view.clearFormErrors();
        view.showLoading();
    }

    /**
     * Sends the whole cached user, including the password typed into it, with null as the second
     * argument.
     */
    private void submitUserUpdate() {
        Timber.i("Trying to update user, new user value: " + user);

        disposables.add(
                updateUserUseCase.updateUser(user, null)
                        .subscribe(this::onUserUpdated, this::onUpdateError));

    }

    private void onUpdateError(Throwable error) {
        Timber.d(error);
        // Delivered first, so every error, even one that reaches the else branch, ends loading.
        deliver(ChangeEmailPresenter::hideLoading);

        Viewing<ChangeEmailViewing> modifier = null;

        // Example: EmailAlreadyUsedException skips the six general types and
        // InvalidPasswordException, matches the email branch, and delivers showEmailError after
        // hideLoading.
        if (error instanceof UnAuthorizedException
                || error instanceof UnknownException
                || error instanceof AccessDeniedException
                || error instanceof InvalidClientIdException
                || error instanceof InvalidClientSecretException
                || error instanceof MissingHeadersException) {
            modifier = ChangeEmailPresenter::showError;
        } else if (error instanceof InvalidPasswordException) {
            modifier = ChangeEmailPresenter::showPasswordError;
        } else if (error instanceof InvalidEmaiException
                || error instanceof EmailAlreadyUsedException) {
            modifier = ChangeEmailPresenter::showEmailError;
        } else if (error instanceof TokenExpiredException) {
            modifier = ChangeEmailPresenter::showSessionExpired;
        } else {
            return;
        }

        deliver(modifier);
    }

    private static void showSessionExpired(ChangeEmailViewing view) {
        view.showSessionExpired();
    }

    private void onUserUpdated() {
        Timber.i("User data updated.");
        deliver(ChangeEmailPresenter::showUpdateSuccess);
    }

    private static void showError(ChangeEmailViewing view) {
        view.showError();
    }

    private static void hideLoading(ChangeEmailViewing view) {
        view.hideLoading();
    }

    /**
     * closeScreen is called before hideLoading, within one delivered action.
     */
    private static void showUpdateSuccess(ChangeEmailViewing view) {
        view.closeScreen();
        view.hideLoading();
    }

    /**
     * Keeps the caller's object itself, so edits made here are visible to whoever passed it in.
     */
    public void setUser(User data) {
        this.user = data;
    }

    public void onEmailChanged(String newEmail) {
        Timber.i("Email changed, new value: " + newEmail);
        user.setEmail(newEmail);
    }

    public void onPasswordChanged(String newPassword) {
        // Only the event is logged here, not the new value.
        Timber.i("Password changed");
        user.setPassword(newPassword);
    }
}
