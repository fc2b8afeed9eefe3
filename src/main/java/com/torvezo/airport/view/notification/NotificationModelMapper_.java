/*
 * Builds a NotificationModelMapper whose bean comes from NotificationsBean_.getInstance for the
 * given context.
 */
package com.torvezo.airport.view.notification;

import android.content.Context;

import com.torvezo.airport.data.bean.NotificationsBean_;

public final class NotificationModelMapper_
    extends NotificationModelMapper
{

    private Context context_;
    private Object rootFragment_;

    private NotificationModelMapper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call creates a new mapper; nothing is cached here.
     */
    public static NotificationModelMapper_ getInstance_(Context context, Object rootFragment) {
        return new NotificationModelMapper_(context, rootFragment);
    }

    private void init_() {
        // Runs from the constructor, so bean is set before any getter can be called.
        bean = NotificationsBean_.getInstance(context_);
    }

}
