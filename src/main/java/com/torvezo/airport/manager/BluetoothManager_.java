/*
 * Final subclass of BluetoothManager that adds no members or setup.
 */
package com.torvezo.airport.manager;

public final class BluetoothManager_ extends BluetoothManager {
}
