/*
 * Drives the account screen: on first bind it shows loading and fetches the user, and on each
 * rebind it fetches again. The fetched User is cached in a field that every later action reads.
 * The change name, email and password actions hand that cached user to the view to open another
 * screen, and the news toggle writes into it before sending an update. Results and errors from
 * both use cases become view actions passed to deliver, and each subscription is added to
 * disposables.
 */
package com.torvezo.airport.newimpl.presenter.user.account;

import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.TokenExpiredException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.usecase.user.GetUserUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.UpdateUserUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;
import com.torvezo.airport.newimpl.presenter.base.Viewing;

import timber.log.Timber;

public class AccountPresenter extends BasePresenter<AccountViewing> {

    /**
     * Package-visible so AccountPresenter_ in the same package can fill this and the update use
     * case at construction.
     */
    GetUserUseCase getUserUseCase;

    UpdateUserUseCase updateUserUseCase;

    /**
     * Null until the first fetch succeeds; every public action returns early while it is null, so
     * taps before loading do nothing.
     */
    User user;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        deliver(AccountViewing::showLoading);
        fetchUser();
    }

    @Override
    protected void onRebind() {
        super.onRebind();

        // No showLoading here, so a rebind refreshes the details without the loading state that
        // the first bind shows.
        fetchUser();
    }

    private void fetchUser() {
        Timber.i("Fetch user started");
        disposables.add(
                getUserUseCase.getUser()
                        .subscribe(this::onUserFetched, this::onFetchError)
        );
    }

    private void onFetchError(Throwable error) {
        Timber.d(error);
        // Loading is hidden before the error type is checked, so even errors that reach the else
        // branch end loading.
        deliver(AccountViewing::hideLoading);

        Viewing<AccountViewing> modifier = null;

        // These six types get the generic error, token expiry gets the session message, and any
        // other error only hides loading.
        if (error instanceof UnAuthorizedException
                || error instanceof UnknownException
                || error instanceof AccessDeniedException
                || error instanceof InvalidClientIdException
                || error instanceof InvalidClientSecretException
                || error instanceof MissingHeadersException) {
            modifier = AccountViewing::showError;
        } else if (error instanceof TokenExpiredException) {
            modifier = AccountViewing::showSessionExpired;
        } else {
            return;
        }

        deliver(modifier);
    }

    private void onUserFetched(User user) {
        Timber.i("User data fetched with value: " + user);
        // Cached before delivering so the change actions can read it; each fetch replaces the
        // previous value.
        this.user = user;
        // Details and hideLoading go out in one action, so the view drops loading in the same step
        // it shows the data.
        deliver((view) -> showFetchedUser(user, view));
    }

    private static void showFetchedUser(User user, AccountViewing view) {
        view.showUserDetails(user);
        view.hideLoading();
    }

    public void onChangeNameSelected() {
        Timber.i("Change first name and last name selected");

        if (user == null) return;
        deliver(this::showChangeNameView);
    }

    private void showChangeNameView(AccountViewing view) {
        view.showChangeNameScreen(user);
    }

    public void onChangeEmailSelected() {
        Timber.i("Change email selected");
        if (user == null) return;
        deliver(this::showChangeEmailView);
    }

    private void showChangeEmailView(AccountViewing view) {
        view.showChangeEmailScreen(user);
    }

    public void onChangePasswordSelected() {
        Timber.i("Change password selected");
        if (user == null) return;
        deliver(this::showChangePasswordView);
    }

    private void showChangePasswordView(AccountViewing view) {
        view.showChangePasswordScreen(user);
    }

    /**
     * Reads user without a null check; its only caller, onNewsChanged, has already returned if
     * user is null.
     */
    private void submitUserUpdate() {
        // Only the news and offers flag is sent in the update.
        User passUser = new User();
        passUser.setNewsAndOffers(user.isNewsAndOffers());

        Timber.i("Trying to update user, new user value: " + passUser);

        // The update result carries no value, which is why onUserUpdated takes no arguments.
        disposables.add(
                updateUserUseCase.updateUser(passUser, null)
                        .subscribe(this::onUserUpdated, this::onUpdateError)
        );
    }

    private void onUpdateError(Throwable error) {
        Timber.d(error);
        deliver(AccountPresenter::hideLoading);

        Viewing<AccountViewing> modifier = null;

        // Unlike the fetch path, TokenExpiredException is not listed here, so it reaches the else
        // branch and only hides loading.
        if (error instanceof UnAuthorizedException
                || error instanceof UnknownException
                || error instanceof AccessDeniedException
                || error instanceof InvalidClientIdException
                || error instanceof InvalidClientSecretException
                || error instanceof MissingHeadersException) {
            modifier = AccountPresenter::showError;
        } else {
            return;
        }

        deliver(modifier);
    }

    private void onUserUpdated() {
        Timber.i("User data updated.");
        deliver(AccountPresenter::hideLoading);
    }

    private static void showError(AccountViewing view) {
        view.showError();
    }

    private static void hideLoading(AccountViewing view) {
        view.hideLoading();
    }

    /**
     * Example: switching to true with a loaded user shows loading, sets the cached flag to true
     * and sends a User holding only that flag; onUserUpdated or onUpdateError then hides loading.
     */
    public void onNewsChanged(boolean newValue) {
        Timber.i("News value change, new value: " + newValue);

        if (user == null) return;
        deliver(AccountViewing::showLoading);
        // Set on the cached user before the request because submitUserUpdate copies the flag from
        // there.
        user.setNewsAndOffers(newValue);
        submitUserUpdate();
    }
}
