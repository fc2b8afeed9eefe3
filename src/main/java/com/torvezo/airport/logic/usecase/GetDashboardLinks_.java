/*
 * Concrete dashboard-links use case whose constructor sets the inherited deviceManager and
 * infoPagesManager from instances obtained for the context, so createObservable has its info-pages
 * source. Instances come only from create, which also records the owner.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetDashboardLinks_ extends GetDashboardLinks {
    private Context context;
    private Object owner;

    private GetDashboardLinks_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        deviceManager = DeviceManager_.getInstance(context);
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetDashboardLinks_ create(Context context, Object owner) {
        return new GetDashboardLinks_(context, owner);
    }
}
