/*
 * Two callbacks: one receives a text message, the other the new connected state.
 */
package com.torvezo.airport.manager;

/** Told about the network's type and whether it is connected. */
public interface OnNetworkStateListener {
    void onNetworkMessage(String message);

    void onNetworkStateChanged(boolean connected);
}
