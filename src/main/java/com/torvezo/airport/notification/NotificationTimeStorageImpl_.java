/*
 * Builds a NotificationTimeStorageImpl ready for use. The constructor copies the context into the
 * parent's field and then opens the preferences, which is the order initPreferences needs. The
 * root fragment is only kept.
 */
package com.torvezo.airport.notification;

import android.content.Context;

public final class NotificationTimeStorageImpl_ extends NotificationTimeStorageImpl {
    private Context context_;
    private Object rootFragment_;

    private NotificationTimeStorageImpl_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        inject();
    }

    public static NotificationTimeStorageImpl_ create(Context context, Object rootFragment) {
        return new NotificationTimeStorageImpl_(context, rootFragment);
    }

    private void inject() {
        context = context_;
        initPreferences();
    }

}
