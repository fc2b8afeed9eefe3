/*
 * Presenter for the map screen, keeping the saved car park record in step with the user's location
 * and the view. On first bind it reads the record from storage as JSON; a saved position with a
 * positive zoom puts the view into edit mode. refreshView either asks for permission or starts
 * location updates and shows the saved position. Location updates move the camera only while
 * nothing is saved. Unbinding disconnects the location client and sets a flag so the next bind
 * reconnects. Saving stores position, zoom and a static map URL, then navigates back.
 */
package com.torvezo.airport.view.car.map;

import android.location.Location;

import com.torvezo.airport.manager.MyLocationManager;
import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.jsons.CarParkStorage;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.base.presenter.Viewing;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class WheresMyCarMapPresenter extends BasePresenter<WheresMyCarMapView> implements MyLocationManager.OnLocationChanged {
    MyLocationManager locationManager;
    StorageManager storageManager;

    private Gson gson;
    private CarParkStorage carPark;
    /**
     * Set when the view unbinds, so onBind knows to reconnect the location client.
     */
    private boolean clientStopped;
    /** The static map image service: the app's default, or the "staticmap.url" system property (runs and tests on this machine). */
    static final String STATIC_MAP_URL = System.getProperty("staticmap.url", "https://maps.googleapis.com/maps/api/staticmap");

    private void getLastKnowLocation() {
        locationManager.getLastKnownLocation();
    }

    private void startLocationUpdates() {
        if (locationManager.isGPSEnabled()) {
            locationManager.connectClient();
            getLastKnowLocation();
        } else {
            // With GPS off, the view checks location settings and, once they are enabled, calls
            // relocate.
            runWhenBound(WheresMyCarMapView::requestLocation);
        }
    }

    private boolean hasMapPosition() {
        // Reads carPark, which onFirstBind loads, so this must run after the first bind.
        return carPark.getMapPosition() != null && carPark.getMapZoom() > 0;
    }

    private String buildStaticMapUrl(LatLng position, int zoom, String apiKey) {
        // With position 51.5,-0.1, zoom 15 and key K this gives the service URL plus
        // ?center=51.5,-0.1&scale=4&zoom=15&size=640x640&sensor=false&key=K.
        return STATIC_MAP_URL + "?center=" +
                position.latitude +
                "," +
                position.longitude +
                "&scale=" + 4 +
                "&zoom=" + zoom +
                "&size=" + 640 + "x" + 640 +
                "&sensor=false" +
                "&key=" + apiKey;
    }

    private static void showLocationOnMap(Location location, WheresMyCarMapView view) {
        view.showLocation(location.getLatitude(), location.getLongitude());
    }

    private void showSavedMapPosition(WheresMyCarMapView view) {
        view.showMapPosition(carPark.getMapPosition(), carPark.getMapZoom());
    }

    private void saveCarPark() {
        storageManager.writeFile("carpark", gson.toJson(carPark));
    }

    @Override
    public void onLocationChanged(Location location) {
        // Once a position is saved, live updates are ignored so the camera stays on the saved
        // spot.
        if (location == null || carPark.getMapPosition() != null) {
            return;
        }
        runWhenBound(view -> showLocationOnMap(location, view));
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        gson = new Gson();
        String carParkJson = storageManager.readFile("carpark");
        carPark = gson.fromJson(carParkJson, CarParkStorage.class);
        if (hasMapPosition()) {
            runWhenBound(WheresMyCarMapView::setEditMode);
        }
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Reconnects only after an unbind, and only if permission is still held and GPS is on.
        if (clientStopped && locationManager.hasLocationPermission() && locationManager.isGPSEnabled()) {
            clientStopped = false;
            locationManager.connectClient();
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        locationManager.disconnectClient();
        clientStopped = true;
    }

    public void relocate() {
        locationManager.connectClient();
        getLastKnowLocation();
    }

    void listenForLocation() {
        locationManager.setLocationListener(this);
    }

    public void onBackPressed() {
        runWhenBound(WheresMyCarMapView::navigateBack);
    }

    public void refreshView() {
        Viewing<WheresMyCarMapView> viewing;
        // With permission, updates start and the saved position is shown if there is one; without
        // it, the view is asked to check permission.
        if (locationManager.hasLocationPermission()) {
            startLocationUpdates();

            if (!hasMapPosition()) {
                return;
            }

            viewing = this::showSavedMapPosition;
        } else {
            viewing = WheresMyCarMapView::checkLocationPermission;
        }

        runWhenBound(viewing);
    }

    public void saveMapPosition(LatLng position, int zoom, String apiKey) {
        String url = buildStaticMapUrl(position, zoom, apiKey);
        carPark.setMapZoom(zoom);
        carPark.setMapPosition(position);
        carPark.setMapUrl(url);
        saveCarPark();
        // Calls the view directly rather than through runWhenBound, so a view must be bound when
        // saving.
        view.navigateBack();
    }

    public void onLocationDenied() {
        onBackPressed();
    }

    public void onLocationGranted() {
        startLocationUpdates();
    }

}
