/*
 * Assigns deviceManager and its own static instance before running the base onCreate, which needs
 * deviceManager set.
 */
package com.torvezo.airport.view.base;

import com.torvezo.airport.manager.DeviceManager_;

public final class BaseApplication_
        extends BaseApplication {

    private static BaseApplication instance;

    private void setupDeviceManager() {
        deviceManager = DeviceManager_.getInstance(this);
    }


    @Override
    public void onCreate() {
        instance = this;
        // Must come before super.onCreate, which calls deviceManager immediately.
        setupDeviceManager();
        super.onCreate();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static void setForTesting(BaseApplication app) {
        instance = app;
    }

}
