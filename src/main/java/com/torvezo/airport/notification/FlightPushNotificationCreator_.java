/*
 * Builds a FlightPushNotificationCreator and fills its three collaborators during construction: a
 * new NotificationServiceHelper_, the LocalPushSender_ returned by getInstance, and the given
 * context. The rootFragment argument is only passed on to the helper.
 */
package com.torvezo.airport.notification;

import android.content.Context;

import com.torvezo.airport.manager.LocalPushSender_;

public final class FlightPushNotificationCreator_ extends FlightPushNotificationCreator {
    private Context contextArg;
    private Object rootFragment_;

    private FlightPushNotificationCreator_(Context context, Object rootFragment) {
        super();
        contextArg = context;
        rootFragment_ = rootFragment;
        inject();
    }

    public static FlightPushNotificationCreator_ create(Context context, Object rootFragment) {
        return new FlightPushNotificationCreator_(context, rootFragment);
    }

    private void inject() {
        notificationHelper = NotificationServiceHelper_.create(contextArg, rootFragment_);
        pushSender =  LocalPushSender_.getInstance(contextArg);
        context = contextArg;

    }

}
