/*
 * Concrete service class that wires NotificationService's collaborators and offers an intent
 * builder for starting it. onCreate calls inject before the parent's onCreate, so every field is
 * set before onStartCommand can begin polling. Each collaborator receives this service as its
 * context and a null root fragment.
 */
package com.torvezo.airport.notification;

import android.content.Context;

import com.torvezo.airport.manager.StorageManager_;
import com.torvezo.airport.newimpl.domain.usecase.offer.RedeemOfferUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.offer.RemoveFiledRequestUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.offer.RestoreFiledRequestUseCase_;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class NotificationService_ extends NotificationService {
    private void inject() {
        storage = StorageManager_.getInstance(this);
        announcementHelper = AnnouncementHelper_.create(this, null);
        pushCreator = FlightPushNotificationCreator_.create(this, null);
        announcementUseCase = GetApiAnnouncementsUseCase_.create(this, null);
        notificationUseCase = GetApiNotificationUseCase_.create(this, null);
        timeStorage = NotificationTimeStorageImpl_.create(this, null);
        redeemOfferUseCase = RedeemOfferUseCase_.getInstance_(this, null);
        removeRequestUseCase = RemoveFiledRequestUseCase_.getInstance_(this, null);
        restoreRequestUseCase = RestoreFiledRequestUseCase_.getInstance_(this, null);
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public static NotificationService_.IntentBuilder_ intentBuilder(Context context) {
        return new NotificationService_.IntentBuilder_(context);
    }

    /**
     * Builds an Intent whose target is NotificationService_, for use when starting the service.
     */
    public static class IntentBuilder_ extends ServiceIntentBuilder<NotificationService_.IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, NotificationService_.class);
        }


    }

}
