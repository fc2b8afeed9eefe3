/*
 * Holds the menu screen's state and reacts to its events. On first bind it loads the menu items,
 * shows the version text, logs a screen view and checks login status; later binds re-render the
 * cached view model with the current notification setting and check login again. Row clicks log an
 * analytics event and ask the bound view to navigate, but the FAQ row fetches a link first.
 * Toggling notifications flips the stored flag and sends the messaging token along with whether
 * notifications are both allowed by the system and switched on.
 */
package com.torvezo.airport.view.menu;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.logic.usecase.GetFaqLink;
import com.torvezo.airport.logic.usecase.GetMenuItemsUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.LogOutUserUseCase;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import timber.log.Timber;

import androidx.core.app.NotificationManagerCompat;

public class MenuPresenter extends BasePresenter<MenuViewInterface> {

    AppSettings_ settings;

    AnalyticsManager analytics;

    SendFirebaseTokenUseCase sendTokenUseCase;


    GetMenuItemsUseCase getMenuItemsUseCase;


    IsUserLoggedInUseCase isUserLoggedInUseCase;

    LogOutUserUseCase logOutUserUseCase;

    GetFaqLink getFaqLink;

    Context context;
    /**
     * Stays false until a login check succeeds, so before then the user row opens login rather
     * than the account screen.
     */
    private boolean loggedIn;
    /**
     * Null until the menu items load; until then, renders from the bind methods are skipped.
     */
    private MenuViewModel viewModel;

    @Override
    protected void onFirstBind() {
        loadMenuItems();
        // If loading has already finished, viewModel is set and gets rendered here; otherwise the
        // load observer renders it when it arrives.
        if (viewModel != null) {
            runWhenBound(this::renderViewModel);
        }
        showAppVersion();
        analytics.sendScreenViewEvent("Menu");
        checkLoginStatus();
    }

    @Override
    protected void onBind() {
        if (viewModel != null) {
            // Refreshes the flag from settings in case it changed while no view was bound.
            viewModel.setNotiEnabled(settings.getNotifications().get());
            runWhenBound(mvi -> mvi.render(viewModel));
        }
        analytics.sendScreenViewEvent("Menu");
        checkLoginStatus();
    }

    private void showAppVersion() {
        runWhenBound(mvi -> showVersion("1.2.2", mvi));
    }

    private void loadMenuItems() {
        // The observer caches the loaded model and renders it.
        getMenuItemsUseCase.execute(new MenuViewModelDisposableSingleObserver(), null);
    }

    private void checkLoginStatus() {
        Timber.i("Check if user logged in");
        // The subscription is kept in disposables along with the presenter's other subscriptions.
        disposables.add(isUserLoggedInUseCase.isLoggedIn()
                .subscribe(this::onLoginChecked, this::onLoginCheckError));
    }

    private void logOutUser() {
        Timber.i("Trying to log out user");
        disposables.add(logOutUserUseCase.logOut()
                .subscribe(this::onLogOutSuccess, this::onLogOutError));
    }

    private void onLogOutSuccess() {
        Timber.i("User successfully log out");
        // Clearing loggedIn makes a later tap on the user row go to login.
        loggedIn = false;
        runWhenBound(MenuViewInterface::showLoggedOut);
    }

    private void onLogOutError(Throwable throwable) {
        // A failed logout leaves loggedIn and the shown state as they were.
        Timber.d(throwable);
    }

    private void onLoginCheckError(Throwable throwable) {
        // On a failed check, loggedIn keeps its previous value and the view is not updated.
        Timber.d(throwable);
    }

    private void onLoginChecked(boolean isLoggedIn) {
        Timber.i("Check if user logged in success with value: " + isLoggedIn);
        loggedIn = isLoggedIn;
        // Example: true sets the account label and shows logout; false sets the other label and
        // hides logout.
        runWhenBound(isLoggedIn ? MenuViewInterface::showLoggedIn : MenuViewInterface::showLoggedOut);
    }

    public void onLogoutSelected() {
        Timber.i("Logout selected");
        // This only asks for confirmation; the actual logout waits for onLogOutConfirmed.
        runWhenBound(MenuViewInterface::showLogOutDialog);
    }

    public void onLogOutConfirmed() {
        Timber.i("Log Out confirmed");
        logOutUser();
    }

    private void onLoginSelected() {
        Timber.i("Log in Selected");
        runWhenBound(MenuViewInterface::openLogin);
    }

    private void onAccountSelected() {
        Timber.i("Account Selected");
        runWhenBound(MenuViewInterface::openAccount);
    }

    public void onContactClicked() {
        analytics.sendItemSelectEvent("menu/onClickContact");
        runWhenBound(MenuViewInterface::openContact);
    }

    public void onFaqClicked() {
        analytics.sendItemSelectEvent("menu/onClickFAQ");
        // Each emitted link opens in the browser; errors are ignored, so a failed lookup has no
        // visible effect.
        getFaqLink.execute(new DisposableObserver<InfoPageContentItem>() {
            @Override
            public void onNext(InfoPageContentItem value) {
                runWhenBound(mvi -> mvi.openUrl(value.getUrl()));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    public void onPrivacyClicked() {
        analytics.sendItemSelectEvent("menu/onClickPrivacy");
        runWhenBound(MenuViewInterface::openPrivacy);
    }

    public void onTermsClicked() {
        analytics.sendItemSelectEvent("menu/onClickTerms");
        runWhenBound(MenuViewInterface::openTerms);
    }

    public void onVatClicked() {
        analytics.sendItemSelectEvent("menu/onClickVAT");
        runWhenBound(MenuViewInterface::openVat);
    }

    public void onNotificationToggled() {
        analytics.sendItemSelectEvent("menu/toggleNotification");
        // Example: a stored false becomes true and a stored true becomes false; the switch's own
        // checked state is not read.
        if (!settings.getNotifications().get()) {
            settings.getNotifications().put(true);
        } else {
            settings.getNotifications().put(false);
        }
        // The token is re-sent with the new preference after each toggle; if getting the token
        // fails, nothing is sent.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::sendFirebaseToken);
    }

    public void onUserSelected() {
        Timber.i("User selected");
        if (loggedIn) {
            onAccountSelected();
        } else {
            onLoginSelected();
        }
    }

    private void sendFirebaseToken(String token) {
        // A null or empty token sends nothing.
        if (!TextUtils.isEmpty(token)) {
            // Example: system notifications allowed and the setting on gives true; if either is
            // off, the result is false.
            boolean b = NotificationManagerCompat.from(context).areNotificationsEnabled() && settings.getNotifications().get();
            sendTokenUseCase.execute(new FirebaseTokenObserver(), SendFirebaseTokenUseCase.Params.of(token, b));
        }
    }

    private void renderViewModel(MenuViewInterface view) {
        view.render(viewModel);
    }

    private void showVersion(String version, MenuViewInterface view) {
        // Puts the version into a localized format string taken from resources.
        view.showVersion(String.format(context.getString(2131558775), version));
    }

    /**
     * Successes need no action; only errors are logged.
     */
    private class FirebaseTokenObserver extends DisposableObserver<BaseSuccessResponse> {
        @Override
        public void onNext(BaseSuccessResponse value) {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Firebase token error while sending token");
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Caches the loaded model, copies the current notification setting into it, and renders it.
     */
    private class MenuViewModelDisposableSingleObserver extends DisposableSingleObserver<MenuViewModel> {


        @Override
        public void onSuccess(MenuViewModel menuViewModel) {
            viewModel = menuViewModel;
            viewModel.setNotiEnabled(settings.getNotifications().get());
            runWhenBound(mvi -> mvi.render(viewModel));
        }

        @Override
        public void onError(Throwable e) {
            // On error viewModel stays null, so later binds skip rendering.
            Timber.e(e, "getMenuItemsUseCase: ");
        }
    }
}
