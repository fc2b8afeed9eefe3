/*
 * Builds the map presenter for a context and fragment. The private constructor stores both, gets
 * the location and storage managers through getInstance, then registers the presenter as the
 * location listener, so each instance from create listens at once.
 */
package com.torvezo.airport.view.car.map;

import android.content.Context;

import com.torvezo.airport.manager.MyLocationManager_;
import com.torvezo.airport.manager.StorageManager_;

public final class WheresMyCarMapPresenter_ extends WheresMyCarMapPresenter {

    private Context context;
    private Object rootFragment;

    private WheresMyCarMapPresenter_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        initDependencies();
    }

    public static WheresMyCarMapPresenter_ create(Context context, Object rootFragment) {
        return new WheresMyCarMapPresenter_(context, rootFragment);
    }

    private void initDependencies() {
        locationManager = MyLocationManager_.getInstance(context);
        storageManager = StorageManager_.getInstance(context);
        listenForLocation();
    }

}
