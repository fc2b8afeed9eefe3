/*
 * Drives a screen where the user confirms the email of a pending registration and, on success, is
 * registered and taken home. Tapping confirm shows loading, hides the keyboard and runs the email
 * check. A valid result starts registration, the Access it returns is then stored, and only a
 * successful store navigates home. Each asynchronous step subscribes through a use case, adds the
 * subscription to disposables, and reports back by passing a view action to deliver. The shared
 * user field must be set with setUser before the first bind, before setEmail and before
 * confirming, since all three read it.
 */
package com.torvezo.airport.newimpl.presenter.user.confirmemail;

import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.EmailAlreadyUsedException;
import com.torvezo.airport.newimpl.domain.entity.error.FirstNameTooShortException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.LastNameRequiredException;
import com.torvezo.airport.newimpl.domain.entity.error.LastNameTooShortException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;
import com.torvezo.airport.newimpl.domain.entity.error.UserNameAlreadyUsedException;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.user.RegisterUserUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.StoreUserAccessUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateForgottenPasswordUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class ConfirmEmailPresenter extends BasePresenter<ConfirmEmailViewing> {

    /**
     * Registration payload that setUser stores by reference, so setEmail writes into the very
     * object the caller passed in and the caller sees the new email too.
     */
    User user;

    /**
     * These three use cases must be assigned before onConfirmEmailClicked runs;
     * ConfirmEmailPresenter_ assigns all of them in its constructor.
     */
    RegisterUserUseCase registerUserUseCase;
    ValidateForgottenPasswordUseCase validateForgottenPasswordUseCase;
    StoreUserAccessUseCase storeUserAccessUseCase;

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Needs setUser first because it writes through user. The value set here is the one
     * validateEmail checks and the one registerUser sends.
     */
    public void setEmail(String email) {
        user.setEmail(email);
    }

    /**
     * Error path of email validation only: the failure is logged and the progress is dismissed,
     * with no message shown to the user.
     */
    private void handleError(Throwable e) {
        Timber.d(e);
        deliver(ConfirmEmailPresenter::hideLoading);
    }

    public void onCancelClicked() {
        Timber.i("Cancel selected");
        deliver(ConfirmEmailPresenter::onCancel);
    }

    private static void onCancel(ConfirmEmailViewing v) {
        v.cancel();
    }

    /**
     * Loading is shown before validation starts and stays up through validation, registration and
     * storing. Each outcome handled below dismisses it at the end of its path.
     */
    public void onConfirmEmailClicked() {
        Timber.i("Confirm email selected");
        deliver(ConfirmEmailPresenter::showLoading);
        deliver(ConfirmEmailPresenter::hideKeyboard);
        validateEmail();
    }

    private static void showLoading(ConfirmEmailViewing v) {
        v.showLoading();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // Fills the email field as soon as the view first binds, so setUser must already have been
        // called by then.
        deliver(this::showUserEmail);
    }

    private void showUserEmail(ConfirmEmailViewing v) {
        v.showEmail(user.getEmail());
    }

    private static void hideKeyboard(ConfirmEmailViewing v) {
        v.hideKeyboard();
    }

    private static void hideLoading(ConfirmEmailViewing v) {
        v.dismissProgress();
    }

    /**
     * The only route to the home screen; the progress is dismissed before navigating.
     */
    private static void onStoreSuccessView(ConfirmEmailViewing v) {
        v.dismissProgress();
        v.navigateToHome();
    }

    private static void onStoreFailureView(ConfirmEmailViewing v) {
        v.dismissProgress();
    }

    private static void onEmailAlreadyUsed(ConfirmEmailViewing v) {
        v.showEmailAlreadyUsedError();
    }

    private static void onUserNameAlreadyUsed(ConfirmEmailViewing v) {
        v.showUserNameAlreadyUsedError();
    }

    private static void onRegisterFailedView(ConfirmEmailViewing v) {
        v.dismissProgress();
    }

    private static void onGenericError(ConfirmEmailViewing v) {
        v.showGenericError();
    }

    private static void onInvalidPassword(ConfirmEmailViewing v) {
        v.showInvalidPasswordError();
    }

    private static void onFirstNameTooShort(ConfirmEmailViewing v) {
        v.showFirstNameTooShortError();
    }

    private static void onLastNameRequired(ConfirmEmailViewing v) {
        v.showLastNameRequiredError();
    }

    private static void onLastNameTooShort(ConfirmEmailViewing v) {
        v.showLastNameTooShortError();
    }

    /**
     * Validation rejections show their message and also dismiss the progress, because no
     * registration request follows them.
     */
    private static void onEmptyEmail(ConfirmEmailViewing v) {
        v.showEmptyEmailError();
        v.dismissProgress();
    }

    private static void onInvalidEmail(ConfirmEmailViewing v) {
        v.showInvalidEmailError();
        v.dismissProgress();
    }

    /**
     * Second step, reached only when validation returns THIS_IS_FINE. On success the returned
     * Access goes to storeAccess, and on failure the error goes to onRegisterFailure.
     */
    private void registerUser() {
        Timber.i("Trying to register user: " + user.toString());
        disposables.add(
                registerUserUseCase.register(user)
                        .subscribe(
                                this::onRegisterSuccess,
                                this::onRegisterFailure)
        );
    }

    /**
     * Third step; its outcome decides between navigating home and only dismissing the progress.
     */
    private void storeAccess(Access access) {
        Timber.i("Trying to store access token: " + access);
        disposables.add(
                storeUserAccessUseCase.storeAccess(access)
                        .subscribe(
                                this::onStoreAccessSuccess,
                                this::onStoreAccessFailure)
        );
    }

    private void onStoreAccessSuccess() {
        Timber.i("Store access token success");
        deliver(ConfirmEmailPresenter::onStoreSuccessView);
    }

    /**
     * A failed store dismisses the progress without any error message and without navigating.
     */
    private void onStoreAccessFailure(Throwable e) {
        Timber.d(e);
        deliver(ConfirmEmailPresenter::onStoreFailureView);
    }

    /**
     * Every failure first dismisses the progress and then shows at most one message, picked by the
     * first matching exception type in the order below. For example, an EmailAlreadyUsedException
     * gives dismissProgress followed by showEmailAlreadyUsedError. An exception that matches no
     * branch gets only the dismissal.
     */
    private void onRegisterFailure(Throwable e) {
        Timber.d(e);
        deliver(ConfirmEmailPresenter::onRegisterFailedView);
        // Authorization and client configuration errors are shown as a generic error
        if (e instanceof UnAuthorizedException
                || e instanceof UnknownException
                || e instanceof AccessDeniedException
                || e instanceof InvalidClientIdException
                || e instanceof InvalidClientSecretException
                || e instanceof MissingHeadersException) {
            deliver(ConfirmEmailPresenter::onGenericError);

        } else if (e instanceof InvalidPasswordException) {
            deliver(ConfirmEmailPresenter::onInvalidPassword);

        } else if (e instanceof FirstNameTooShortException) {
            deliver(ConfirmEmailPresenter::onFirstNameTooShort);

        } else if (e instanceof LastNameRequiredException) {
            deliver(ConfirmEmailPresenter::onLastNameRequired);

        } else if (e instanceof LastNameTooShortException) {
            deliver(ConfirmEmailPresenter::onLastNameTooShort);

        } else if (e instanceof EmailAlreadyUsedException) {
            deliver(ConfirmEmailPresenter::onEmailAlreadyUsed);

        } else if (e instanceof UserNameAlreadyUsedException) {
            deliver(ConfirmEmailPresenter::onUserNameAlreadyUsed);

        }
    }

    private void onRegisterSuccess(Access access) {
        Timber.i("Register user success, access data: " + access);
        storeAccess(access);
    }

    /**
     * First step: checks the email currently on user with the forgotten-password validator. Its
     * output drives onValidationOutput, and any error goes to handleError.
     */
    private void validateEmail() {
        Timber.i("Validate email data");
        disposables.add(
                validateForgottenPasswordUseCase.validateForgottenPassword(user.getEmail())
                        .subscribe(
                                this::onValidationOutput,
                                this::handleError)
        );
    }

    /**
     * Only THIS_IS_FINE continues to registration, and the loading stays visible while it runs.
     * Any value without a case here leaves the view unchanged, including the progress.
     */
    private void onValidationOutput(ForgottenPasswordValidatorOutput output) {
        Timber.i("Validation output received with value: " + output.toString());
        switch (output) {
            case THIS_IS_FINE:
                registerUser();
                break;
            case EMPTY_EMAIL:
                deliver(ConfirmEmailPresenter::onEmptyEmail);
                break;
            case INVALID_EMAIL:
                deliver(ConfirmEmailPresenter::onInvalidEmail);
                break;
        }
    }
}
