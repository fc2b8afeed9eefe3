/*
 * Drives a screen where the user enters the current password and a new one. The current password
 * is stored in the held User and the new one in a separate field. On submit both go to a
 * change-password validator, and only THIS_IS_FINE leads to the update use case, which receives
 * the user and the new password. Every other outcome and every update failure becomes a static
 * view action passed to deliver. On first bind and on rebind the view is refilled with both typed
 * values, so input comes back when a view is attached again.
 */
package com.torvezo.airport.newimpl.presenter.user.changepassword;

import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidPasswordException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.TokenExpiredException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.logic.user.changepassword.ChangePasswordValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.user.UpdateUserUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateChangePasswordUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;
import com.torvezo.airport.newimpl.presenter.base.Viewing;

import timber.log.Timber;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordViewing> {

    ValidateChangePasswordUseCase validateChangePasswordUseCase;

    UpdateUserUseCase updateUserUseCase;

    /**
     * Carries the current password through setPassword; it must be supplied through setUser before
     * any callback or bind.
     */
    User user;
    /**
     * Kept apart from the user, which holds the current password. It stays null until
     * onNewPasswordChanged is first called.
     */
    String newPassword;

    public void onChangePasswordSelected() {
        Timber.i("Change name selected");

        deliver(ChangePasswordPresenter::showChangePasswordStarted);

        validatePasswordChange();
    }

    public void onCurrentPasswordChanged(String value) {
        Timber.i("Current password changed");

        // validatePasswordChange and the bind callbacks later read this value back from the User.
        user.setPassword(value);
    }

    public void onNewPasswordChanged(String value) {
        Timber.i("New password changed");

        newPassword = value;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        deliver(this::showPasswordsOnBind);
    }

    /**
     * Unlike the name presenter, this one also resends the typed values when a view is bound
     * again.
     */
    @Override
    protected void onRebind() {
        super.onRebind();

        deliver(this::showPasswordsOnStart);
    }

    private static void showGeneralError(ChangePasswordViewing viewing) {
        viewing.showGeneralError();
    }

    private static void showChangePasswordStarted(ChangePasswordViewing viewing) {
        viewing.showChangePasswordForm();
        viewing.clearFormErrors();
    }

    /**
     * hideLoading and hideLoadingOnError act the same; the first is used on update errors, the
     * second on failures of the validation stream.
     */
    private static void hideLoading(ChangePasswordViewing viewing) {
        viewing.hideLoading();
    }

    private static void closeScreenAfterUpdate(ChangePasswordViewing viewing) {
        viewing.hideLoading();
        viewing.closeScreen();
    }

    private static void hideLoadingOnError(ChangePasswordViewing viewing) {
        viewing.hideLoading();
    }

    /**
     * The AndHide variants end a validation attempt, so each also hides loading.
     */
    private static void showInvalidCurrentPasswordAndHide(ChangePasswordViewing viewing) {
        viewing.showInvalidCurrentPasswordError();
        viewing.hideLoading();
    }

    private static void showEmptyCurrentPasswordAndHide(ChangePasswordViewing viewing) {
        viewing.showEmptyCurrentPasswordError();
        viewing.hideLoading();
    }

    private static void showInvalidNewPasswordAndHide(ChangePasswordViewing viewing) {
        viewing.showInvalidNewPasswordError();
        viewing.hideLoading();
    }

    private static void showEmptyNewPasswordAndHide(ChangePasswordViewing viewing) {
        viewing.showEmptyNewPasswordError();
        viewing.hideLoading();
    }

    /**
     * Used when the update fails with InvalidPasswordException, which this screen reports as a
     * wrong current password.
     */
    private static void showInvalidCurrentPasswordError(ChangePasswordViewing viewing) {
        viewing.showInvalidCurrentPasswordError();
    }

    private static void showSessionExpiredError(ChangePasswordViewing viewing) {
        viewing.showSessionExpiredError();
    }

    /**
     * The new password travels as its own argument, while the user still carries the current one.
     */
    private void updatePassword() {
        Timber.i("Trying to update user, new user value: " + user);
        disposables.add(updateUserUseCase.updateUser(user, newPassword)
                .subscribe(this::onUpdateSuccess, this::handleUpdateError));
    }

    /**
     * Same order as in the name presenter: hideLoading always goes out first, then at most one
     * message.
     */
    private void handleUpdateError(Throwable e) {
        Timber.d(e);

        deliver(ChangePasswordPresenter::hideLoading);

        Viewing<ChangePasswordViewing> viewing;

        // Server, client and header errors all map to the general error.
        if (e instanceof UnAuthorizedException || e instanceof UnknownException || e instanceof AccessDeniedException ||
                e instanceof InvalidClientIdException || e instanceof InvalidClientSecretException ||
                e instanceof MissingHeadersException) {
            viewing = ChangePasswordPresenter::showGeneralError;
        } else if (e instanceof InvalidPasswordException) {
            viewing = ChangePasswordPresenter::showInvalidCurrentPasswordError;
        } else if (e instanceof TokenExpiredException) {
            viewing = ChangePasswordPresenter::showSessionExpiredError;
        } else {
            // Unlisted throwables show only the already hidden loading indicator.
            return;
        }

        deliver(viewing);
    }

    private void onUpdateSuccess() {
        Timber.i("User data updated.");
        deliver(ChangePasswordPresenter::closeScreenAfterUpdate);
    }

    private void validatePasswordChange() {
        Timber.i("Validate change password data"
                + "; User value: " + user
        );

        // The validator sees only the two password strings; newPassword may still be null if that
        // field was never changed.
        disposables.add(validateChangePasswordUseCase.validateChangePassword(
                user.getPassword(),
                newPassword
        ).subscribe(this::onValidationResult, this::onValidationError));
    }

    private void onValidationError(Throwable e) {
        Timber.d(e);
        deliver(ChangePasswordPresenter::hideLoadingOnError);
    }

    /**
     * Maps each validator outcome to a view action. THIS_IS_FINE starts the update and returns
     * without delivering anything.
     */
    private void onValidationResult(ChangePasswordValidatorOutput output) {
        Timber.i("Validation output with value: " + output.toString());

        Viewing<ChangePasswordViewing> viewing;

        switch (output) {
            case THIS_IS_FINE:
                updatePassword();
                return;
            case EMPTY_PASSWORD_NEW:
                viewing = ChangePasswordPresenter::showEmptyNewPasswordAndHide;
                break;
            case INVALID_PASSWORD_NEW:
                viewing = ChangePasswordPresenter::showInvalidNewPasswordAndHide;
                break;
            case EMPTY_PASSWORD_CURRENT:
                viewing = ChangePasswordPresenter::showEmptyCurrentPasswordAndHide;
                break;
            case INVALID_PASSWORD_CURRENT:
                viewing = ChangePasswordPresenter::showInvalidCurrentPasswordAndHide;
                break;
            // Any other output leaves the view untouched.
            default:
                return;
        }

        deliver(viewing);
    }

    /**
     * Both bind paths send the same pair: the current password from the user and the raw
     * newPassword, which may be null.
     */
    private void showPasswordsOnBind(ChangePasswordViewing viewing) {
        viewing.showPasswords(user.getPassword(), newPassword);
    }

    private void showPasswordsOnStart(ChangePasswordViewing viewing) {
        viewing.showPasswords(user.getPassword(), newPassword);
    }
}
