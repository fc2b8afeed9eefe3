/*
 * Concrete announcement use case whose constructor sets the inherited storageManager from the
 * instance obtained for the context, so the storage read has a manager when subscribed. Instances
 * come only from create.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.StorageManager_;

public final class GetAnnouncementUseCase_ extends GetAnnouncementUseCase {

    private Context context;
    private Object owner;

    private GetAnnouncementUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        storageManager = StorageManager_.getInstance(context);
    }

    public static GetAnnouncementUseCase_ create(Context context, Object owner) {
        return new GetAnnouncementUseCase_(context, owner);
    }

}
