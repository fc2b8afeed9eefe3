package com.google.android.gms.maps.model;

/** Stand-in for the Maps SDK's CameraPosition (see SupportMapFragment): where the map looks and how near. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    /**
     * Takes no tilt or bearing, which the SDK's constructor also requires.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
