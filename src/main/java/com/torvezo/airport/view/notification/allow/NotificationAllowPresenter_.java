/*
 * Builds a NotificationAllowPresenter and fills its collaborators from the given context and root
 * fragment.
 */
package com.torvezo.airport.view.notification.allow;

import android.content.Context;

import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase_;
import com.torvezo.airport.view.notification.NotificationModelMapper_;

public final class NotificationAllowPresenter_
    extends NotificationAllowPresenter
{

    private Context context24;
    private Object rootFragment_;

    private NotificationAllowPresenter_(Context context24, Object rootFragment) {
        this.context24 = context24;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new presenter; the fragment calls this once per onCreate.
     */
    public static NotificationAllowPresenter_ create(Context context24, Object rootFragment) {
        return new NotificationAllowPresenter_(context24, rootFragment);
    }

    private void init_() {
        // Settings and the mapper are new for each presenter, while analytics and the token use
        // case come from getInstance. context is kept for the notification-permission check.
        settings = new com.torvezo.airport.logic.settings.AppSettings_(context24);
        modelMapper = NotificationModelMapper_.getInstance_(context24, rootFragment_);
        analytics = com.torvezo.airport.manager.AnalyticsManager_.getInstance(context24);
        sendTokenUseCase = SendFirebaseTokenUseCase_.getInstance(context24, rootFragment_);
        context = context24;
    }

}
