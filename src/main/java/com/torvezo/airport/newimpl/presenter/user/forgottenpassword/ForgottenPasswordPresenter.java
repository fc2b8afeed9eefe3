/*
 * Drives a reset-password screen. It keeps the email the view reports through setEmail and shows
 * it again whenever a view binds. On a reset request it runs two asynchronous steps in order: the
 * validator checks the stored email, and only a THIS_IS_FINE result starts the reset use case,
 * while the other listed results and any failure update the view instead. Each step's subscription
 * goes into the inherited disposables, and each view change is handed to deliver as an action
 * taking the view rather than made directly.
 */
package com.torvezo.airport.newimpl.presenter.user.forgottenpassword;

import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.EmailAlreadyUsedException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidEmaiException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;
import com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidator;
import com.torvezo.airport.newimpl.domain.logic.user.login.ForgottenPasswordValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.user.ResetPasswordUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class ForgottenPasswordPresenter extends BasePresenter<ForgottenPasswordViewing> {

    /**
     * validator and resetPasswordUseCase are never assigned in this class;
     * ForgottenPasswordPresenter_ fills both in its constructor, and a reset request made while
     * either is null would throw a NullPointerException.
     */
    ForgottenPasswordValidator validator;

    ResetPasswordUseCase resetPasswordUseCase;

    /**
     * The presenter's own copy of the email, so clearing the view's inputs in showResetStarted
     * does not change what is validated and sent.
     */
    String email;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // Pushes the stored email into the newly bound view; the field is null until setEmail has
        // been called.
        deliver(this::fillEmail);
    }

    @Override
    protected void onRebind() {
        super.onRebind();
        // A rebound view gets the same email as on first bind, so the value reported before the
        // rebind is shown again.
        deliver(this::refillEmail);
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void onBackSelected() {
        Timber.i("Back selected");
        deliver(ForgottenPasswordPresenter::navigateBack);
    }

    public void onResetPasswordSelected() {
        Timber.i("Reset password selected");
        // The view is cleared and the indicator shown before validation starts; each listed
        // outcome below later hides the indicator again, the success path just before opening the
        // email-sent screen.
        deliver(ForgottenPasswordPresenter::showResetStarted);
        validateEmail();
    }

    // CALLBACKS START

    private void onResetError(final Throwable error) {
        Timber.d(error);
        deliver(ForgottenPasswordPresenter::hideProgressOnError);
        // The indicator is already hidden for every error; then the six client and server errors
        // show a generic unexpected-error message, and an invalid or already-used email is shown
        // as an invalid email. Any other exception type gets no message at all.
        if (error instanceof UnAuthorizedException
                || error instanceof UnknownException
                || error instanceof AccessDeniedException
                || error instanceof InvalidClientIdException
                || error instanceof InvalidClientSecretException
                || error instanceof MissingHeadersException) {
            deliver(ForgottenPasswordPresenter::showError);
        } else if (error instanceof InvalidEmaiException
                || error instanceof EmailAlreadyUsedException) {
            deliver(ForgottenPasswordPresenter::showInvalidEmailError);
        }
    }

    private void onResetSuccess() {
        Timber.i("Reset password Success");
        deliver(ForgottenPasswordPresenter::showResetSuccess);
    }

    private void onValidateError(final Throwable error) {
        Timber.d(error);
        // A failure inside validation, as opposed to a negative result, only hides the indicator
        // and shows no message.
        deliver(ForgottenPasswordPresenter::hideProgress);
    }

    private void onValidationOutput(final ForgottenPasswordValidatorOutput output) {
        Timber.i("Validation output received with value: " + output.toString());
        // Example: EMPTY_EMAIL shows the empty-field error and hides the indicator in one
        // delivered action, while THIS_IS_FINE leaves the indicator up while the reset request
        // runs. A result not listed here updates nothing, so the indicator would stay visible.
        switch (output) {
            case INVALID_EMAIL:
                deliver(ForgottenPasswordPresenter::showInvalidEmailErrorAndHide);
                break;
            case EMPTY_EMAIL:
                deliver(ForgottenPasswordPresenter::showEmptyEmailError);
                break;
            case THIS_IS_FINE:
                requestPasswordReset();
                break;
        }
    }

    // CALLBACKS END

    private void fillEmail(final ForgottenPasswordViewing viewing) {
        // refillEmail does the same; both are instance methods because they read the email field,
        // unlike the static view actions below.
        viewing.showEmail(email);
    }

    private void refillEmail(final ForgottenPasswordViewing viewing) {
        viewing.showEmail(email);
    }

    private void requestPasswordReset() {
        Timber.i("Trying to reset password for email: " + email);
        // The email is read again here, after validation succeeded; a setEmail call in between
        // would send an address other than the one validated.
        disposables.add(resetPasswordUseCase
                .resetPassword(email)
                .subscribe(this::onResetSuccess, this::onResetError));
    }

    private void validateEmail() {
        Timber.i("Validate email data");
        // The result goes to onValidationOutput and a failure to onValidateError; the returned
        // subscription is added to the inherited disposables.
        disposables.add(validator
                .validate(email)
                .subscribe(this::onValidationOutput, this::onValidateError));
    }

    /**
     * The static helpers below take only the view, so they can be passed to deliver as method
     * references; none touches presenter state.
     */
    private static void navigateBack(final ForgottenPasswordViewing viewing) {
        viewing.closeScreen();
    }

    private static void hideProgress(final ForgottenPasswordViewing viewing) {
        viewing.hideActivityIndicator();
    }

    private static void showEmptyEmailError(final ForgottenPasswordViewing viewing) {
        viewing.showEmailEmpty();
        viewing.hideActivityIndicator();
    }

    private static void showError(final ForgottenPasswordViewing viewing) {
        viewing.showUnexpectedError();
    }

    private static void showInvalidEmailError(final ForgottenPasswordViewing viewing) {
        // Unlike showInvalidEmailErrorAndHide, this leaves the indicator alone because
        // onResetError has already delivered hideProgressOnError.
        viewing.showEmailInvalid();
    }

    private static void showInvalidEmailErrorAndHide(final ForgottenPasswordViewing viewing) {
        viewing.showEmailInvalid();
        viewing.hideActivityIndicator();
    }

    private static void hideProgressOnError(final ForgottenPasswordViewing viewing) {
        viewing.hideActivityIndicator();
    }

    private static void showResetSuccess(final ForgottenPasswordViewing viewing) {
        // Hides the indicator, then opens the email-sent screen; this is the only outcome of a
        // successful reset.
        viewing.hideActivityIndicator();
        viewing.openEmailSent();
    }

    private static void showResetStarted(final ForgottenPasswordViewing viewing) {
        // Clears only the view's inputs; the email held by the presenter is what validateEmail
        // then checks.
        viewing.clearInputs();
        viewing.showActivityIndicator();
    }
}
