/*
 * Subclass that supplies the presenter's dependencies. newInstance builds it, and the private
 * constructor fills every injected field before returning, so the presenter's methods never see
 * them unset.
 */
package com.torvezo.airport.view.notification.settings;

import android.content.Context;

import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase_;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.view.notification.NotificationModelMapper_;

public final class NotificationSettingsPresenter_
    extends NotificationSettingsPresenter
{

    private Context rootContext;
    private Object target;

    private NotificationSettingsPresenter_(Context context, Object target) {
        rootContext = context;
        this.target = target;
        init_();
    }

    public static NotificationSettingsPresenter_ newInstance(Context context, Object target) {
        return new NotificationSettingsPresenter_(context, target);
    }

    private void init_() {
        // Each presenter gets a new settings accessor. The mapper and the use case come from their
        // factories, built with the same context and target.
        appSettings = new AppSettings_(rootContext);
        modelMapper = NotificationModelMapper_.getInstance_(rootContext, target);
        tokenUseCase = SendFirebaseTokenUseCase_.getInstance(rootContext, target);
        context = rootContext;
    }

}
