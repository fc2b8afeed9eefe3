/*
 * Reports whether the Bluetooth adapter held in bluetoothAdapter is switched on; the field must be
 * set first.
 */
package com.torvezo.airport.manager;

import android.bluetooth.BluetoothAdapter;

public class BluetoothManager {

    BluetoothAdapter bluetoothAdapter;

    public boolean isBlueToothEnabled() {
        return bluetoothAdapter.isEnabled();
    }
}
