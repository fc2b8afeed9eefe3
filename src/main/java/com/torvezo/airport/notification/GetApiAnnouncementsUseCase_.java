/*
 * Builds a GetApiAnnouncementsUseCase with its collaborators in place: a new AppSettings_ over the
 * context, and the ApiManager_ and HMAC_ returned by their getInstance calls. The constructor runs
 * inject, so the fields are ready before createObservable can be called.
 */
package com.torvezo.airport.notification;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.utils.HMAC_;

public final class GetApiAnnouncementsUseCase_
        extends GetApiAnnouncementsUseCase {
    private Context context_;
    private Object rootFragment_;

    private GetApiAnnouncementsUseCase_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        inject();
    }

    public static GetApiAnnouncementsUseCase_ create(Context context, Object rootFragment) {
        return new GetApiAnnouncementsUseCase_(context, rootFragment);
    }

    private void inject() {
        settings = new AppSettings_(context_);
        apiManager = ApiManager_.getInstance(context_);
        hmac = HMAC_.getInstance(context_);
    }

}
