/*
 * Lazy application-wide singleton of InfoPagesManager. The first getInstance call builds it from
 * the application context, sets the settings, API, storage, JSON loader and hmac collaborators,
 * then starts the update schedule; later calls return the same object and ignore their context.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.utils.HMAC_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoPagesManager_ extends InfoPagesManager {
    private static InfoPagesManager_ instance_;
    private Context context;

    private InfoPagesManager_(Context context) {
        this.context = context;
    }

    public static InfoPagesManager_ getInstance(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new InfoPagesManager_(context.getApplicationContext());
            instance_.init();
            OnViewChangedNotifier.replaceNotifier(helper);
        }
        return instance_;
    }

    private void init() {
        // A new AppSettings_ is made here, while the other collaborators come from their own
        // getInstance calls.
        this.appSettings = new AppSettings_(context);
        this.apiManager = ApiManager_.getInstance(context);
        this.storageManager = StorageManager_.getInstance(context);
        this.jsonLoader = JsonLoader_.getInstance(context);
        this.hmac = HMAC_.getInstance(context);
        // Must come last, after every collaborator is set, and before any caller reads the
        // subject, which setupUpdateSchedule creates.
        setupUpdateSchedule();
    }
}
