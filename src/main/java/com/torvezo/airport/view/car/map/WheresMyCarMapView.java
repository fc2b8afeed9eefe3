/*
 * The calls the map presenter makes on its screen: navigation, location requests and display,
 * permission checks, and edit mode.
 */
package com.torvezo.airport.view.car.map;

import com.google.android.gms.maps.model.LatLng;

public interface WheresMyCarMapView {
    void navigateBack();

    void requestLocation();

    void showLocation(double latitude, double longitude);

    void showMapPosition(LatLng position, int zoom);

    void checkLocationPermission();

    void setEditMode();
}
