/*
 * Builds a GetApiNotificationUseCase whose fields are set during construction: the ApiManager_ and
 * HMAC_ from getInstance, and a new NotificationTimeMangerImpl_ made with the same context and
 * root fragment, which reads the stored time through its own NotificationTimeStorageImpl_.
 */
package com.torvezo.airport.notification;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

public final class GetApiNotificationUseCase_
        extends GetApiNotificationUseCase {
    private Context context_;
    private Object rootFragment_;

    private GetApiNotificationUseCase_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        inject();
    }

    public static GetApiNotificationUseCase_ create(Context context, Object rootFragment) {
        return new GetApiNotificationUseCase_(context, rootFragment);
    }

    private void inject() {
        apiManager = ApiManager_.getInstance(context_);
        hmac = HMAC_.getInstance(context_);
        timeManager = NotificationTimeMangerImpl_.create(context_, rootFragment_);
    }

}
