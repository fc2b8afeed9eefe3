/*
 * Drives a log-in screen. It keeps the email and password the view reports, restores them into a
 * rebound view, and on a log-in request runs three asynchronous steps in a chain. Validation of
 * the stored credentials comes first, a THIS_IS_FINE result starts the log-in use case, and the
 * Access it returns is passed to the store use case; only a successful store finishes the screen
 * with a result. Each subscription goes into the inherited disposables, and every view change is
 * handed to deliver as an action taking the view.
 */
package com.torvezo.airport.newimpl.presenter.user.login;

import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.EmptyLoginOrPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidLoginOrPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.logic.user.login.LoginValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.user.LogInUserUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.StoreUserAccessUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateLoginUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class LogInPresenter extends BasePresenter<LogInViewing> {

    /**
     * The three use cases are never assigned in this class; LogInPresenter_ fills them in its
     * constructor.
     */
    ValidateLoginUseCase validateLoginUseCase;

    StoreUserAccessUseCase storeAccessUseCase;

    LogInUserUseCase logInUserUseCase;

    /**
     * email and password are the presenter's copies of the inputs; they survive clearInputs in
     * showLogInStarted and are what validation and log-in read.
     */
    String email;

    String password;

    @Override
    protected void onRebind() {
        super.onRebind();
        // Only a rebind restores the credentials; there is no first-bind override, so a newly
        // bound view gets nothing from this class.
        deliver(this::restoreCredentials);
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    // CALLBACKS START

    private void onValidateError(final Throwable error) {
        Timber.d(error);
        deliver(LogInPresenter::hideProgressOnError);
    }

    private void onStoreAccessError(final Throwable error) {
        // A failed store hides the indicator and shows no message even though the log-in itself
        // succeeded; setResult is not called.
        Timber.d(error);
        deliver(LogInPresenter::hideProgressOnStoreError);
    }

    private void onLogInError(final Throwable error) {
        Timber.d(error);
        deliver(LogInPresenter::hideProgressOnError);
        // The indicator is already hidden for every log-in error; the six client and server errors
        // then show a generic message, while empty or wrong credentials mark both the email and
        // the password field. Other exception types get no message.
        if (error instanceof UnAuthorizedException
                || error instanceof UnknownException
                || error instanceof AccessDeniedException
                || error instanceof InvalidClientIdException
                || error instanceof InvalidClientSecretException
                || error instanceof MissingHeadersException) {
            deliver(LogInPresenter::showError);
        } else if (error instanceof EmptyLoginOrPasswordException
                || error instanceof InvalidLoginOrPasswordException) {
            deliver(LogInPresenter::showEmptyCredentialsError);
        }
    }

    private void onValidationOutput(final LoginValidatorOutput output) {
        Timber.i("Validation output with value: " + output.toString());
        // Each rejected result shows one field error and hides the indicator in a single action,
        // while THIS_IS_FINE keeps the indicator up and starts logIn. A result not listed here
        // changes nothing in the view.
        switch (output) {
            case INVALID_EMAIL:
                deliver(LogInPresenter::showInvalidEmailError);
                break;
            case EMPTY_EMAIL:
                deliver(LogInPresenter::showEmptyEmailError);
                break;
            case EMPTY_PASSWORD:
                deliver(LogInPresenter::showEmptyPasswordError);
                break;
            case THIS_IS_FINE:
                logIn();
                break;
        }
    }

    private void onLogInSuccess(final Access access) {
        Timber.i("Log In success with access data: " + access);
        // Log-in is not complete until the Access is stored; the view only gets its result in
        // onStoreAccessSuccess.
        storeAccess(access);
    }

    private void onStoreAccessSuccess() {
        Timber.i("Store access token success");
        deliver(LogInPresenter::finishWithResult);
    }

    // CALLBACKS END

    private void validateLogin() {
        Timber.i("Validate login data for email: "
                + email);
        // Validation reads both fields at this moment, and logIn reads them again later, so
        // nothing is passed along from this step.
        disposables.add(validateLoginUseCase
                .validateLogIn(email, password)
                .subscribe(this::onValidationOutput, this::onValidateError));
    }

    private void logIn() {
        Timber.i("Trying to Log In user with email: "
                + email);
        disposables.add(logInUserUseCase
                .logIn(email, password)
                .subscribe(this::onLogInSuccess, this::onLogInError));
    }

    private void storeAccess(final Access access) {
        Timber.i("Trying to store access token: " + access);
        // The chain is validate, then logIn, then storeAccess, each started from the previous
        // step's success callback and each subscription added to disposables separately.
        disposables.add(storeAccessUseCase
                .storeAccess(access)
                .subscribe(this::onStoreAccessSuccess, this::onStoreAccessError));
    }

    public void onBackSelected() {
        Timber.i("Back selected");
        deliver(LogInPresenter::navigateBack);
    }

    public void onForgotPasswordSelected() {
        Timber.i("Forgot password selected");
        // Not static, because it passes the stored email on to the forgotten-password screen; that
        // value is null if setEmail was never called.
        deliver(this::showEmail);
    }

    public void onLogInSelected() {
        Timber.i("LogIn selected");
        deliver(LogInPresenter::showLogInStarted);
        validateLogin();
    }

    public void onRegisterSelected() {
        Timber.i("Register selected");
        deliver(LogInPresenter::navigateToRegister);
    }

    private void showEmail(final LogInViewing viewing) {
        viewing.openForgottenPassword(email);
    }

    private void restoreCredentials(final LogInViewing viewing) {
        // Puts both stored values back into the view; either is null if its setter has not been
        // called.
        viewing.setPassword(password);
        viewing.setEmail(email);
    }

    private static void navigateBack(final LogInViewing viewing) {
        viewing.closeScreen();
    }

    private static void navigateToRegister(final LogInViewing viewing) {
        viewing.openRegister();
    }

    private static void showLogInStarted(final LogInViewing viewing) {
        // Clears only the view's inputs; the stored email and password are still what
        // validateLogin checks.
        viewing.clearInputs();
        viewing.showActivityIndicator();
    }

    private static void showEmptyEmailError(final LogInViewing viewing) {
        viewing.showEmailEmpty();
        viewing.hideActivityIndicator();
    }

    private static void showEmptyPasswordError(final LogInViewing viewing) {
        viewing.showPasswordEmpty();
        viewing.hideActivityIndicator();
    }

    private static void showInvalidEmailError(final LogInViewing viewing) {
        viewing.showEmailInvalid();
        viewing.hideActivityIndicator();
    }

    private static void hideProgressOnError(final LogInViewing viewing) {
        viewing.hideActivityIndicator();
    }

    private static void showError(final LogInViewing viewing) {
        viewing.showUnexpectedError();
    }

    private static void showEmptyCredentialsError(final LogInViewing viewing) {
        // Both fields are marked for either exception type, so the view is not told which field
        // caused the error.
        viewing.showEmailError();
        viewing.showPasswordError();
    }

    /**
     * Same effect as hideProgressOnError, kept as a separate action for the store path.
     */
    private static void hideProgressOnStoreError(final LogInViewing viewing) {
        viewing.hideActivityIndicator();
    }

    private static void finishWithResult(final LogInViewing viewing) {
        // Hides the indicator before setResult, the only place a successful log-in reaches the
        // view.
        viewing.hideActivityIndicator();
        viewing.setResult();
    }
}
