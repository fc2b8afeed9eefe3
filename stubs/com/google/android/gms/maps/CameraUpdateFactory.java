package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Maps SDK's CameraUpdateFactory (see SupportMapFragment). */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Works before any map is ready, unlike the SDK, which throws until the maps are initialized.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}
