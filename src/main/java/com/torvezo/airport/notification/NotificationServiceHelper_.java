/*
 * Factory subclass whose create returns a NotificationServiceHelper holding the given context and
 * root fragment; inject sets nothing, so computeId behaves exactly as in the parent.
 */
package com.torvezo.airport.notification;

import android.content.Context;

public final class NotificationServiceHelper_ extends NotificationServiceHelper {
    private Context context_;
    private Object rootFragment_;

    private NotificationServiceHelper_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        inject();
    }

    public static NotificationServiceHelper_ create(Context context, Object rootFragment) {
        return new NotificationServiceHelper_(context, rootFragment);
    }

    private void inject() {
    }

}
