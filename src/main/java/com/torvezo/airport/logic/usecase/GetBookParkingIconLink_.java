/*
 * Concrete icon-link use case whose constructor sets the inherited deviceManager and
 * infoPagesManager from instances obtained for the context. Both therefore exist before
 * createObservable reads the info pages and the device ID. Instances come only from create.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetBookParkingIconLink_ extends GetBookParkingIconLink {

    private Context context;
    private Object owner;

    private GetBookParkingIconLink_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        deviceManager = DeviceManager_.getInstance(context);
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }

    public static GetBookParkingIconLink_ create(Context context, Object owner) {
        return new GetBookParkingIconLink_(context, owner);
    }
}
