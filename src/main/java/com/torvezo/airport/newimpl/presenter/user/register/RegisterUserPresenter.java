/*
 * Collects registration form values through setters and, when register is selected, asks a
 * validation use case to check them. The validator's single result becomes one view action, and
 * every action is a method taking the view that is passed to the inherited deliver. Each mapped
 * result, and a failed validation call, ends with onHelpRequested. Leaving reads the same fields:
 * an empty form leaves at once, any other form shows a dialog, and confirmLeave then completes the
 * leave.
 */
package com.torvezo.airport.newimpl.presenter.user.register;

import android.text.TextUtils;

import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.logic.user.login.RegisterValidatorOutput;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateRegisterUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;
import com.torvezo.airport.newimpl.presenter.base.Viewing;

import timber.log.Timber;

public class RegisterUserPresenter extends BasePresenter<RegisterUserViewing> {
    ValidateRegisterUseCase validateUseCase;

    /**
     * Form text state, written by the setters and read at validation, leave and user-building
     * time. Each field is null until its setter runs, and TextUtils.isEmpty treats null as empty.
     */
    String firstName;
    String lastName;
    String email;
    String password;

    /**
     * Both flags start false. termsAccepted goes to the validator but not into the User, while
     * newsAndDeals goes into the User but not to the validator.
     */
    boolean termsAccepted;
    boolean newsAndDeals;

    private static void onLeaveConfirmed(RegisterUserViewing viewing) {
        viewing.leaveScreen();
    }

    private static void onLeaveEmpty(RegisterUserViewing viewing) {
        viewing.leaveScreen();
    }

    private static void showLeaveDialog(RegisterUserViewing viewing) {
        viewing.showLeaveDialog();
    }

    private static void showPrivacyPolicy(RegisterUserViewing viewing) {
        viewing.showPrivacyPolicy();
    }

    /**
     * Delivered before validation starts, so showProgress and onNavigateBack are called even when
     * validation later reports an error.
     */
    private static void startRegister(RegisterUserViewing viewing) {
        viewing.showProgress();
        viewing.onNavigateBack();
    }

    private static void showTermsAndConditions(RegisterUserViewing viewing) {
        viewing.showTermsAndConditions();
    }

    /**
     * Used when the validation call itself fails: only onHelpRequested is called, with no
     * field-specific call before it.
     */
    private static void hideProgressOnly(RegisterUserViewing viewing) {
        viewing.onHelpRequested();
    }

    private static void showEmailRequired(RegisterUserViewing viewing) {
        viewing.onInvalidEmail();
        viewing.onHelpRequested();
    }

    private static void showEmailInvalid(RegisterUserViewing viewing) {
        viewing.onServerError();
        viewing.onHelpRequested();
    }

    private static void showTermsRequired(RegisterUserViewing viewing) {
        viewing.showTermsNotAcceptedError();
        viewing.onHelpRequested();
    }

    /**
     * Reached only for THIS_IS_FINE. The User is built from the fields as they are when this
     * action runs, which can differ from the validated values if a setter ran in between.
     */
    private void submitUser(RegisterUserViewing viewing) {
        viewing.submitUser(buildUser());
        viewing.onHelpRequested();
    }

    private static void showFirstNameTooShort(RegisterUserViewing viewing) {
        viewing.onNetworkError();
        viewing.onHelpRequested();
    }

    private static void showLastNameRequired(RegisterUserViewing viewing) {
        viewing.onResendRequested();
        viewing.onHelpRequested();
    }

    private static void showLastNameTooShort(RegisterUserViewing viewing) {
        viewing.onClosed();
        viewing.onHelpRequested();
    }

    private static void showPasswordRequired(RegisterUserViewing viewing) {
        viewing.showPasswordRequiredError();
        viewing.onHelpRequested();
    }

    private static void showPasswordInvalid(RegisterUserViewing viewing) {
        viewing.onAccountLocked();
        viewing.onHelpRequested();
    }

    /**
     * The fourth constructor argument is always false. The other arguments come from the fields,
     * including the news-and-deals flag.
     */
    private User buildUser() {
        return new User(firstName, lastName, email, false, password, newsAndDeals);
    }

    private void validateRegistration() {
        Timber.i("Validate registration data; FirstName: " + firstName + " LastName: " + lastName + " Email: " +
                email + " Password: ***" + " T&C: " + termsAccepted);
        // Validates the five values as they are now. The subscription goes into the inherited
        // disposables, and the outcome arrives later in onValidationResult or onValidationError.
        // In the log the password is replaced by ***.
        disposables.add(validateUseCase.validateRegistration(firstName, lastName, email, password, termsAccepted)
                .subscribe(this::onValidationResult,
                        this::onValidationError));
    }

    /**
     * On failure the error is only logged at debug level and hideProgressOnly is delivered; no
     * User is submitted.
     */
    private void onValidationError(Throwable throwable) {
        Timber.d(throwable);
        deliver(RegisterUserPresenter::hideProgressOnly);
    }

    private void onValidationResult(RegisterValidatorOutput output) {
        Timber.i("Validation output with value: " + output.toString());
        Viewing<RegisterUserViewing> routingComponent;
        // Chooses one view action for each validator result. For example, EMPTY_PASSWORD selects
        // showPasswordRequired, which calls showPasswordRequiredError and then onHelpRequested.
        // THIS_IS_FINE selects submitUser, which passes the built User to the view.
        switch (output) {
            case TOO_SHORT_FIRST_NAME:
                routingComponent = RegisterUserPresenter::showFirstNameTooShort;
                break;
            case EMPTY_LAST_NAME:
                routingComponent = RegisterUserPresenter::showLastNameRequired;
                break;
            case TOO_SHORT_LAST_NAME:
                routingComponent = RegisterUserPresenter::showLastNameTooShort;
                break;
            case EMPTY_PASSWORD:
                routingComponent = RegisterUserPresenter::showPasswordRequired;
                break;
            case INVALID_PASSWORD:
                routingComponent = RegisterUserPresenter::showPasswordInvalid;
                break;
            case EMPTY_EMAIL:
                routingComponent = RegisterUserPresenter::showEmailRequired;
                break;
            case INVALID_EMAIL:
                routingComponent = RegisterUserPresenter::showEmailInvalid;
                break;
            case T_AND_C_NOT_ACCEPTED:
                routingComponent = RegisterUserPresenter::showTermsRequired;
                break;
            // Any result not listed returns without delivering, so the view gets no call at all.
            // Placing default before THIS_IS_FINE does not change which case matches.
            default:
                return;
            case THIS_IS_FINE:
                routingComponent = this::submitUser;
                break;
        }
        deliver(routingComponent);
    }

    public void confirmLeave() {
        Timber.i("Leave screen confirmed");
        deliver(RegisterUserPresenter::onLeaveConfirmed);
    }

    public void requestLeave() {
        Timber.i("Leave screen selected");
        // The form counts as empty only when all four text fields are null or empty and both flags
        // are false. For example, with every text field empty but newsAndDeals true, the leave
        // dialog is shown instead of leaving.
        deliver(TextUtils.isEmpty(firstName) &&
                TextUtils.isEmpty(lastName) &&
                TextUtils.isEmpty(email) &&
                TextUtils.isEmpty(password) &&
                !termsAccepted &&
                !newsAndDeals ? RegisterUserPresenter::onLeaveEmpty : RegisterUserPresenter::showLeaveDialog);
    }

    public void selectPrivacyPolicy() {
        Timber.i("Privacy Policy selected");
        deliver(RegisterUserPresenter::showPrivacyPolicy);
    }

    public void selectRegister() {
        Timber.i("Register selected");
        deliver(RegisterUserPresenter::startRegister);
        // Validation starts only after startRegister has been handed to deliver, so the progress
        // call comes before any validation outcome.
        validateRegistration();
    }

    public void selectTermsAndConditions() {
        Timber.i("T&C selected");
        deliver(RegisterUserPresenter::showTermsAndConditions);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNewsAndDeals(boolean newsAndDeals) {
        this.newsAndDeals = newsAndDeals;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTermsAndCondition(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

}
