/*
 * Concrete driving-link use case whose constructor sets the inherited infoPagesManager and
 * deviceManager from instances obtained for the context before any observable is built. Instances
 * come only from create, which also records the owner.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetBookParkingLink_ extends GetBookParkingLink {

    private Context context;
    private Object owner;

    private GetBookParkingLink_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        infoPagesManager = InfoPagesManager_.getInstance(context);
        deviceManager = DeviceManager_.getInstance(context);
    }

    public static GetBookParkingLink_ create(Context context, Object owner) {
        return new GetBookParkingLink_(context, owner);
    }
}
