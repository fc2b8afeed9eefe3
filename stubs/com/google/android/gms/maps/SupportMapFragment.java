package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

/**
 * Stand-in for the Google Maps SDK's map fragment. The SDK draws its maps through Google Play
 * services, which this machine and Robolectric don't have, so a map renderer is not rebuilt here:
 * this fragment shows a plain panel with the camera's position and hands the screen's code a map
 * object that keeps that position, so the screen runs as written.
 */
public class SupportMapFragment extends Fragment {

    private TextView panel;
    private final GoogleMap map = new GoogleMap(this::showPosition);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panel = new TextView(inflater.getContext());
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
        panel.setTextColor(Color.rgb(0x1A, 0x1A, 0x1A));
        showPosition();
        return panel;
    }

    /** As the SDK does, the map arrives on the main thread after this call returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private void showPosition() {
        if (panel != null) {
            panel.setText(String.format(Locale.UK, "Map: %.5f, %.5f",
                    map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude));
        }
    }
}
