package com.torvezo.airport.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives connectivity changes and records them in the NetworkManager, whose network state
 * observers then pass them on.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    NetworkManager networkManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        networkManager.setNetwork(networkManager.isConnected());
        networkManager.setNetworkType(networkManager.getConnectivityType());
    }
}
