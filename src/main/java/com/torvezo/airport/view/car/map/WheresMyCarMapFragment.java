/*
 * Map screen where the user places the camera over their parked car and saves that spot. The
 * fragment binds its presenter and the toolbar presenter in onStart and unbinds them in onStop.
 * Once the embedded map is ready, the presenter decides whether to ask for location permission or
 * to move the camera to a saved position. Permission results come back under request code 500 and
 * are passed to the presenter as granted or denied. The action button saves the current camera
 * target and zoom through the presenter.
 */
package com.torvezo.airport.view.car.map;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.MyLocationManager;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

public class WheresMyCarMapFragment extends BaseFragment implements WheresMyCarMapView, OnMapReadyCallback {

    /**
     * The presenters and location manager are assigned by the subclass before super.onCreate runs;
     * the three view fields are assigned once the view exists and cleared when it is destroyed.
     */
    WheresMyCarMapPresenter presenter;
    ToolbarPresenter toolbarPresenter;
    MyLocationManager locationManager;
    TextView emptyView;
    ToolbarView toolbarView;
    Button actionButton;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady; every camera method and saveCarPosition return early while it is
     * null.
     */
    private GoogleMap googleMap;

    /**
     * The positive button (not now) runs the given action, while the negative cancel button only
     * dismisses.
     */
    private void showConfirmDialog(int message, DialogInterface.OnClickListener onNegativeClick) {
        // The positive button, labelled "not now", runs the listener passed in as onNegativeClick.
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setNegativeButton(R.string.button_cancel,
                        (dialog, which) -> dismissDialog(dialog, which))
                .setPositiveButton(R.string.not_now, onNegativeClick)
                .create()
                .show();
    }

    @Override
    public void navigateBack() {
        getNavigationProvider().navigateBack();
    }

    private void bindPresenter() {
        // Only binds when the presenter is not already bound, so a repeated onStart does not bind
        // twice.
        if (!presenter.isBinded()) {
            presenter.bindView(this);
        }
    }

    private void setupToolbar() {
        // A toolbar reset is treated as back navigation, which the presenter forwards only while a
        // view is bound.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                presenter.onBackPressed();
            }
        });
        toolbarPresenter.setToolbarType("wheres_my_car_map");
    }

    @Override
    public void onStart() {
        super.onStart();
        bindPresenter();
        setupToolbar();
    }

    /**
     * Mirrors onStart, unbinding both presenters so no view calls reach a stopped fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    @Override
    public void requestLocation() {
        // Once location settings are on, the presenter reconnects and fetches the last known
        // location; if settings can't be changed, nothing happens.
        locationManager.checkLocationSettings(getActivity(), new MyLocationManager.OnLocationEnabledListener() {
            @Override
            public void onLocationEnabled() {
                presenter.relocate();
            }

            @Override
            public void onSettingsChangeUnavailable() {
                return;
            }
        });
    }

    @Override
    public void showLocation(double latitude, double longitude) {
        if (googleMap == null) {
            return;
        }

        // Uses a fixed zoom of 14, unlike showMapPosition, which takes the saved zoom.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14));
    }

    @Override
    public void showMapPosition(LatLng position, int zoom) {
        if (googleMap == null) {
            return;
        }

        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(position, zoom);
        googleMap.animateCamera(cu);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The presenter then either asks for permission or shows the saved position, so this
        // refresh needs the map to be stored first.
        presenter.refreshView();
    }

    @Override
    public void checkLocationPermission() {
        // When the system advises a rationale, a confirm dialog is shown first and its "not now"
        // button sends the request; otherwise the request goes out at once. Both paths use code
        // 500.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showConfirmDialog(R.string.renew_request, this::requestLocationPermission);
        } else {
            requestPermissions(MyLocationManager.FINE_LOCATION_PERMISSIONS, 500);
        }
    }

    private void requestLocationPermission(DialogInterface dialog, int which) {
        requestPermissions(MyLocationManager.FINE_LOCATION_PERMISSIONS,
                500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked, since a single fine-location permission is
        // requested under this code.
        switch (requestCode) {
            case 500:
                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onLocationGranted();
                } else {
                    presenter.onLocationDenied();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setEditMode() {
        // Edit mode hides the empty view and turns the action button into a red edit button.
        emptyView.setVisibility(View.GONE);
        actionButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.profile_red));
        actionButton.setText(getString(R.string.wmc_button_edit));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Called after the views are bound, since it uses toolbarView. The layout must hold a
     * SupportMapFragment with id map; getMapAsync later calls onMapReady on this fragment.
     */
    void setupMap() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showDealsToolbar();

        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);
    }

    public void saveCarPosition() {
        // the map may not be ready yet
        if (googleMap == null) {
            return;
        }
        LatLng position = googleMap.getCameraPosition().target;
        // The float zoom is truncated, so a camera zoom of 15.7 is saved as 15.
        int zoom = (int) googleMap.getCameraPosition().zoom;
        // The presenter builds the static map URL with this key, stores the position and navigates
        // back.
        presenter.saveMapPosition(position, zoom, getString(R.string.static_maps_api_key));
    }
}
