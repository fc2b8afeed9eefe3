package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Maps SDK's GoogleMap (see SupportMapFragment): it keeps the camera's position
 * and tells its view when the camera moves.
 */
public final class GoogleMap {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private final Runnable onCameraMoved;

    GoogleMap(Runnable onCameraMoved) {
        this.onCameraMoved = onCameraMoved;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The camera jumps at once, unlike the SDK, whose camera moves there over time.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
        onCameraMoved.run();
    }
}
