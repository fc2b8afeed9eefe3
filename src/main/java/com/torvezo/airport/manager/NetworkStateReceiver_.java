/*
 * Makes a receiver with networkManager set from NetworkManager_.getInstance. onReceive needs that
 * field, so receivers should come from create.
 */
package com.torvezo.airport.manager;

import android.content.Context;

public final class NetworkStateReceiver_ extends NetworkStateReceiver {

    public static NetworkStateReceiver_ create(Context context, Object rootFragment) {
        NetworkStateReceiver_ receiver = new NetworkStateReceiver_();
        receiver.networkManager = NetworkManager_.getInstance(context);
        return receiver;
    }
}
