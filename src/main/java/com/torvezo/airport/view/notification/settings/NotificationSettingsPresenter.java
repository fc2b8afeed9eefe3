/*
 * Drives the notification prompt. On first bind it takes the texts from the mapper and shows them
 * with the logo, and later binds show the same model again. Allowing turns the stored setting on,
 * fetches the Firebase messaging token and sends it through the use case, then moves to the
 * added-flight screen once the backend answers. Cancelling turns the setting off and moves there
 * at once.
 */
package com.torvezo.airport.view.notification.settings;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.notification.NotificationModelMapper;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

import androidx.core.app.NotificationManagerCompat;

public class NotificationSettingsPresenter extends BasePresenter<NotificationSettingsInterface> {
    SendFirebaseTokenUseCase tokenUseCase;
    AppSettings_ appSettings;
    NotificationModelMapper modelMapper;
    /**
     * Used only to ask NotificationManagerCompat whether the system lets this app post
     * notifications.
     */
    Context context;

    private String flightID;
    /**
     * Fetched once in onFirstBind and reused by every later bind.
     */
    private NotificationSettingsModel model;

    private void renderInitial(NotificationSettingsInterface notificationSettingsInterface) {
        notificationSettingsInterface.bindModel(model);
    }

    private void renderResumed(NotificationSettingsInterface notificationSettingsInterface) {
        notificationSettingsInterface.bindModel(model);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        model = modelMapper.getNotificationSettingsModel();

        runWhenBound(this::renderInitial);
        runWhenBound(NotificationSettingsInterface::loadPlaceholder);
    }

    @Override
    protected void onBind() {
        super.onBind();

        runWhenBound(this::renderResumed);
        runWhenBound(NotificationSettingsInterface::loadPlaceholder);
    }

    public String getFlightID() {
        return flightID;
    }

    public void requestNotifications() {
        // The setting is written only when it changes. It is stored before the token arrives, so
        // sendFirebaseToken reads true.
        if (!appSettings.getNotifications().get()) {
            appSettings.getNotifications().put(true);
        }
        // Only success has a listener, so if the token task fails nothing further runs and the
        // screen stays.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::sendFirebaseToken);
    }

    public void disableNotifications() {
        if (appSettings.getNotifications().get()) {
            appSettings.getNotifications().put(false);
        }

        runWhenBound(NotificationSettingsInterface::navigateToFlightAdded);
    }

    private void sendFirebaseToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            // True only if both the system and the app setting allow notifications. For example,
            // if the user blocked the app in system settings, the token is still sent, but with
            // false.
            boolean notifyBackend = NotificationManagerCompat.from(context).areNotificationsEnabled() && appSettings.getNotifications().get();
            tokenUseCase.execute(new FirebaseTokenObserver(), SendFirebaseTokenUseCase.Params.of(token, notifyBackend));
        } else {
            // An empty token skips the backend call and leaves the screen directly.
            runWhenBound(NotificationSettingsInterface::navigateToFlightAdded);
        }
    }

    public void setFlightID(String flightID) {
        this.flightID = flightID;
    }

    private class FirebaseTokenObserver extends DisposableObserver<BaseSuccessResponse> {

        @Override
        public void onNext(BaseSuccessResponse baseSuccessResponse) {
            runWhenBound(NotificationSettingsInterface::navigateToFlightAdded);
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t, "Firebase token error while sending token");
        }

        @Override
        public void onComplete() {
        }
    }
}
