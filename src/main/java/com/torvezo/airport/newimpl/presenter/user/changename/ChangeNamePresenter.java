/*
 * Drives a screen that edits the current user's first and last name. Field callbacks write
 * straight into the held User. On submit the form goes to a validation use case, and only a
 * THIS_IS_FINE result leads on to the update use case. Every other outcome is mapped to a static
 * view action and passed to deliver. Both use-case subscriptions are added to disposables. setUser
 * must be called before any field callback, submit or first bind, because each of these reads the
 * user field without a null check.
 */
package com.torvezo.airport.newimpl.presenter.user.changename;

import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.FirstNameTooShortException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.LastNameRequiredException;
import com.torvezo.airport.newimpl.domain.entity.error.LastNameTooShortException;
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

public class ChangeNamePresenter extends BasePresenter<ChangeNameViewing> {

    /**
     * Set by the subclass constructor; it checks the form before any update is attempted.
     */
    ValidateRegisterUseCase validateRegisterUseCase;

    UpdateUserUseCase updateUserUseCase;

    /**
     * The user being edited. The field callbacks change this object in place, so the object the
     * caller handed to setUser carries the edits too.
     */
    User user;

    /**
     * Submit handler. It first shows the form and clears old errors in the view, then starts
     * validation, so errors from an earlier attempt are gone before new results arrive.
     */
    public void onChangeNameSelected() {
        Timber.i("Change name selected");

        deliver(ChangeNamePresenter::showChangeNameStarted);

        validateChangeNameData();
    }

    public void onFirstNameChanged(String value) {
        Timber.i("First name changed, new value: " + value);

        // Nothing is checked here; the value is validated only on submit.
        user.setFirstName(value);
    }

    public void onLastNameChanged(String value) {
        Timber.i("Last name changed, new value: " + value);

        user.setLastName(value);
    }

    public void onPasswordChanged(String value) {
        Timber.i("Password changed");

        // The password is stored on the same User that both validation and the update later
        // receive.
        user.setPassword(value);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * On the first bind the view is filled with the current user's values.
     */
    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        deliver(this::showCurrentUser);
    }

    private void showCurrentUser(ChangeNameViewing viewing) {
        viewing.showUser(user);
    }

    /**
     * The static helpers below are passed to deliver as method references. The AndHide variants
     * also hide loading because they end a validation attempt. The plain error variants are used
     * after an update failure, where handleUpdateError has already delivered hideLoading.
     */
    private static void showChangeNameStarted(ChangeNameViewing viewing) {
        viewing.showChangeNameForm();
        viewing.clearFormErrors();
    }

    private static void hideLoading(ChangeNameViewing viewing) {
        viewing.hideLoading();
    }

    /**
     * Success path: loading is hidden before the screen closes.
     */
    private static void completeUpdate(ChangeNameViewing viewing) {
        viewing.hideLoading();
        viewing.closeScreen();
    }

    private static void hideLoadingOnError(ChangeNameViewing viewing) {
        viewing.hideLoading();
    }

    private static void showGeneralError(ChangeNameViewing viewing) {
        viewing.showGeneralError();
    }

    private static void showFirstNameTooShortAndHide(ChangeNameViewing viewing) {
        viewing.showFirstNameTooShortError();
        viewing.hideLoading();
    }

    private static void showFirstNameTooShortError(ChangeNameViewing viewing) {
        viewing.showFirstNameTooShortError();
    }

    private static void showLastNameRequiredAndHide(ChangeNameViewing viewing) {
        viewing.showLastNameRequiredError();
        viewing.hideLoading();
    }

    private static void showLastNameRequiredError(ChangeNameViewing viewing) {
        viewing.showLastNameRequiredError();
    }

    private static void showLastNameTooShortAndHide(ChangeNameViewing viewing) {
        viewing.showLastNameTooShortError();
        viewing.hideLoading();
    }

    private static void showLastNameTooShortError(ChangeNameViewing viewing) {
        viewing.showLastNameTooShortError();
    }

    private static void showEmptyPasswordAndHide(ChangeNameViewing viewing) {
        viewing.showEmptyPasswordError();
        viewing.hideLoading();
    }

    private static void showInvalidPasswordAndHide(ChangeNameViewing viewing) {
        viewing.showInvalidPasswordError();
        viewing.hideLoading();
    }

    private static void showInvalidPasswordError(ChangeNameViewing viewing) {
        viewing.showInvalidPasswordError();
    }

    private static void showSessionExpiredError(ChangeNameViewing viewing) {
        viewing.showSessionExpiredError();
    }

    /**
     * Reached only from onValidationResult with THIS_IS_FINE, so the update never runs on
     * unvalidated input.
     */
    private void updateUser() {
        Timber.i("Trying to update user, new user value: " + user);
        // a name change carries no new password
        disposables.add(updateUserUseCase.updateUser(user, null)
            .subscribe(this::onUpdateSuccess, this::handleUpdateError));
    }

    /**
     * Maps an update failure to a view message. hideLoading is delivered first for every error,
     * including types that reach the else branch. For example, a TokenExpiredException yields
     * hideLoading and then showSessionExpiredError, while an IllegalStateException only hides
     * loading.
     */
    private void handleUpdateError(Throwable e) {
        Timber.d(e);

        deliver(ChangeNamePresenter::hideLoading);

        Viewing<ChangeNameViewing> viewing;

        // These six error types all collapse into the same generic message.
        if (e instanceof UnAuthorizedException || e instanceof UnknownException || e instanceof AccessDeniedException ||
                e instanceof InvalidClientIdException || e instanceof InvalidClientSecretException ||
                e instanceof MissingHeadersException) {
            viewing = ChangeNamePresenter::showGeneralError;
        } else if (e instanceof InvalidPasswordException) {
            viewing = ChangeNamePresenter::showInvalidPasswordError;
        } else if (e instanceof FirstNameTooShortException) {
            viewing = ChangeNamePresenter::showFirstNameTooShortError;
        } else if (e instanceof LastNameRequiredException) {
            viewing = ChangeNamePresenter::showLastNameRequiredError;
        } else if (e instanceof LastNameTooShortException) {
            viewing = ChangeNamePresenter::showLastNameTooShortError;
        } else if (e instanceof TokenExpiredException) {
            viewing = ChangeNamePresenter::showSessionExpiredError;
        } else {
            // Unlisted throwable types show nothing beyond the hidden loading indicator already
            // delivered.
            return;
        }

        deliver(viewing);
    }

    private void onUpdateSuccess() {
        Timber.i("User data updated.");
        deliver(ChangeNamePresenter::completeUpdate);
    }

    /**
     * Beyond the two names, the register validator also receives the user's email and password
     * plus a fixed true flag.
     */
    private void validateChangeNameData() {
        Timber.i("Validate change name data"
                + "; FirstName: " + user.getFirstName()
                + " LastName: " + user.getLastName()
        );

        disposables.add(validateRegisterUseCase.validateRegistration(
                user.getFirstName(),
                user.getLastName(),
                user.getEmail(),
                user.getPassword(),
                true
        ).subscribe(this::onValidationResult, this::onValidationError));
    }

    /**
     * A failure of the validation stream itself shows no message; it only hides loading.
     */
    private void onValidationError(Throwable e) {
        Timber.d(e);
        deliver(ChangeNamePresenter::hideLoadingOnError);
    }

    /**
     * Maps each validator outcome to one view action. THIS_IS_FINE returns early because it starts
     * the update instead of delivering anything.
     */
    private void onValidationResult(RegisterValidatorOutput output) {
        Timber.i("Validation output with value: " + output.toString());

        Viewing<ChangeNameViewing> viewing;

        switch (output) {
            case THIS_IS_FINE:
                updateUser();
                return;
            case TOO_SHORT_FIRST_NAME:
                viewing = ChangeNamePresenter::showFirstNameTooShortAndHide;
                break;
            case EMPTY_LAST_NAME:
                viewing = ChangeNamePresenter::showLastNameRequiredAndHide;
                break;
            case TOO_SHORT_LAST_NAME:
                viewing = ChangeNamePresenter::showLastNameTooShortAndHide;
                break;
            case EMPTY_PASSWORD:
                viewing = ChangeNamePresenter::showEmptyPasswordAndHide;
                break;
            case INVALID_PASSWORD:
                viewing = ChangeNamePresenter::showInvalidPasswordAndHide;
                break;
            // Any other output delivers nothing, so the loading state is left as it is.
            default:
                return;
        }

        deliver(viewing);
    }
}
