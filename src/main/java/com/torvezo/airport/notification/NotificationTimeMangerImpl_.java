/*
 * Builds a NotificationTimeMangerImpl whose storage is a new NotificationTimeStorageImpl_ made
 * from the same context and root fragment, so the manager reads and writes the preferences value
 * that this storage keeps.
 */
package com.torvezo.airport.notification;

import android.content.Context;

public final class NotificationTimeMangerImpl_ extends NotificationTimeMangerImpl {
    private Context context_;
    private Object rootFragment_;

    private NotificationTimeMangerImpl_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        inject();
    }

    public static NotificationTimeMangerImpl_ create(Context context, Object rootFragment) {
        return new NotificationTimeMangerImpl_(context, rootFragment);
    }

    private void inject() {
        storage = NotificationTimeStorageImpl_.create(context_, rootFragment_);
    }
}
