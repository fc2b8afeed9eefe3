package com.google.android.gms.maps;

import android.content.Context;

/** Stand-in for the Maps SDK's MapsInitializer (see SupportMapFragment): the stand-in map needs no set-up. */
public final class MapsInitializer {

    public enum Renderer { LEGACY, LATEST }

    private MapsInitializer() {
    }

    /**
     * Calls back at once with the preferred renderer; the SDK reports the renderer it actually
     * picked.
     */
    public static int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            callback.onMapsSdkInitialized(preferredRenderer);
        }
        return 0;
    }
}
