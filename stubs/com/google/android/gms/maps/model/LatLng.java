package com.google.android.gms.maps.model;

/** Stand-in for the Maps SDK's LatLng (see SupportMapFragment): a point as latitude and longitude. */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Stores both values as given; the SDK clamps latitude to -90..90 and wraps longitude into
     * -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
