/*
 * On every broadcast, refreshes networkManager's stored connection flag and type from its own live
 * readings. The field is set by NetworkStateReceiver_.create.
 */
package com.torvezo.airport.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvezo.airport.view.base.BaseApplication;

/**
 * Receives connectivity changes, records them in the NetworkManager and, when the network is
 * lost, has the shown screen post its no-network notice.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    NetworkManager networkManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent itself is never read; the new state comes entirely from networkManager.
        networkManager.setNetwork(networkManager.isConnected());
        networkManager.setNetworkType(networkManager.getConnectivityType());
        // A lost network brings up the shown screen's no-network notice, which stops by itself
        // once the network is back.
        if (!networkManager.isNetwork()) {
            BaseApplication.notifyCurrentActivity();
        }
    }
}
