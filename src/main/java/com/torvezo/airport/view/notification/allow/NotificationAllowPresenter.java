/*
 * Drives the allow-notifications screen. On first bind it loads the texts once from
 * NotificationModelMapper. On each bind it shows the texts and the image and sends a screen-view
 * event. disableNotifications turns the app setting off and navigates at once. enableNotifications
 * turns the setting on and moves to openFlightAdded only after the token fetch and send report a
 * result, success or failure.
 */
package com.torvezo.airport.view.notification.allow;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.notification.NotificationModelMapper;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

import androidx.core.app.NotificationManagerCompat;

public class NotificationAllowPresenter
        extends BasePresenter<NotificationAllowInterface> {

    /**
     * Set by NotificationAllowPresenter_ at construction, and must be non-null when a bind or
     * button method runs.
     */
    NotificationModelMapper modelMapper;
    AppSettings_ settings;
    AnalyticsManager analytics;
    Context context;
    SendFirebaseTokenUseCase sendTokenUseCase;
    private String flightId;
    private NotificationAllowModel model;

    private void bindModel(NotificationAllowInterface view) {
        view.showModel(model);
    }

    private void bindModelOnResume(NotificationAllowInterface view) {
        view.showModel(model);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // Loaded only here, so the binds in onBind show this same instance again without
        // re-reading the bean.
        model = modelMapper.getNotificationAllowModel();
        runWhenBound(this::bindModel);
        runWhenBound(NotificationAllowInterface::showImage);
        analytics.sendScreenViewEvent("AllowNotifications");
    }

    @Override
    protected void onBind() {
        super.onBind();
        runWhenBound(this::bindModelOnResume);
        runWhenBound(NotificationAllowInterface::showImage);
        analytics.sendScreenViewEvent("AllowNotifications");
    }

    public String getFlightID() {
        return flightId;
    }

    public void enableNotifications() {
        // Writes only when the stored value differs, which avoids a redundant settings write.
        if (!settings.getNotifications().get()) {
            settings.getNotifications().put(true);
        }
        // If the token fetch fails, the user still proceeds.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> sendFirebaseToken(token))
                .addOnFailureListener(e -> {
                    Timber.e(e, "Firebase token fetch failed");
                    runWhenBound(NotificationAllowInterface::openFlightAdded);
                });
    }

    public void disableNotifications() {
        if (settings.getNotifications().get()) {
            settings.getNotifications().put(false);
        }
        // Navigates at once; no token is sent when notifications are turned off.
        runWhenBound(NotificationAllowInterface::openFlightAdded);
    }

    public void setFlightID(String flightId) {
        this.flightId = flightId;
    }

    private void sendFirebaseToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            // The flag sent with the token is true only if the system allows this app's
            // notifications and the app setting is on. For example, system off with the setting on
            // gives false.
            boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled() && settings.getNotifications().get();
            sendTokenUseCase.execute(
                    new NotificationAllowPresenter.FirebaseTokenObserver(),
                    SendFirebaseTokenUseCase.Params.of(token, enabled)
            );
        } else {
            // An empty or null token is not sent, and the user moves on anyway.
            runWhenBound(NotificationAllowInterface::openFlightAdded);
        }
    }

    /**
     * Navigation comes only from onNext or onError, and onComplete does nothing. So
     * openFlightAdded is scheduled once for each emitted response.
     */
    private class FirebaseTokenObserver extends DisposableObserver<BaseSuccessResponse> {
        @Override
        public void onError(Throwable e) {
            // On error a log is written and the user still proceeds.
            Timber.e(e, "Firebase token error while sending token");
            runWhenBound(NotificationAllowInterface::openFlightAdded);
        }

        @Override
        public void onNext(BaseSuccessResponse response) {
            runWhenBound(NotificationAllowInterface::openFlightAdded);
        }

        @Override
        public void onComplete() {
        }
    }
}
