/*
 * Gets the device location from two sources and forwards it to one registered listener. Play
 * services' fused provider runs through a GoogleApiClient: createLocationRequest builds the
 * request and client, connectClient connects, and onConnected caches the last fix and asks for
 * updates every 10 s (at most every 5 s), which arrive in onLocationChanged. getLastKnownLocation
 * answers from that cache or by scanning the platform LocationManager's providers.
 * checkLocationSettings asks whether the request's settings are met and routes the answer to
 * OnLocationEnabledListener or to the system resolution dialog.
 */
package com.torvezo.airport.manager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

/**
 * The Class MyLocationManager.
 */
public class MyLocationManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * The only receiver of fixes; while it is null, fixes are dropped.
     */
    private OnLocationChanged locationListener;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Filled by onConnected or by the provider scan; getLastKnownLocation answers from it while it
     * is non-null.
     */
    private Location lastLocation;

    public static final String[] COARSE_LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

    public static final String[] FINE_LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    public interface OnLocationChanged {
        void onLocationChanged(Location location);
    }

    public interface OnLocationEnabledListener{
        void onSettingsChangeUnavailable();
        void onLocationEnabled();
    }

    Context context;

    LocationManager locationManager;

    private void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null locations are dropped here, so requestLastKnownLocation's call onLocationChanged(null) never
        // reaches the listener.
        if (locationListener != null && location != null){
            locationListener.onLocationChanged(location);
        }
    }

    /**
     * Only the fine permission is checked, so holding just the coarse permission counts as having
     * none.
     */
    public boolean hasLocationPermission() {
        boolean result = true;

        if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // User doesn't have location permission
            timber.log.Timber.e("checkPermission: false. User doesn't have location permission");
            result = false;
        }
        return result;
    }

    /**
     * Must be called before checkLocationSettings, which reads locationRequest and connects
     * googleApiClient, both set here.
     */
    public void createLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        buildGoogleApiClient();
    }

    public void checkLocationSettings(final Activity activity, final OnLocationEnabledListener listener) {
        final com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Keeps the settings dialog from offering a "never" choice.
        builder.setAlwaysShow(true);

        // The settings check is sent right after connect, without waiting for onConnected.
        googleApiClient.connect();

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(locationSettingsResult -> handleSettingsResult(listener, activity, locationSettingsResult));
    }

    /**
     * Only three status codes are handled, and any other code calls no listener method.
     * RESOLUTION_REQUIRED opens the dialog with request code 1000, so the answer comes back to the
     * activity's onActivityResult under that code, not to the listener; if the dialog cannot
     * start, the failure is only logged.
     */
    private static void handleSettingsResult(OnLocationEnabledListener listener, Activity activity, LocationSettingsResult result) {
        final Status status = result.getStatus();
        result.getLocationSettingsStates();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                listener.onLocationEnabled();
                timber.log.Timber.e("SUCCESS");
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                timber.log.Timber.e("RESOLUTION_REQUIRED");
                try {
                    timber.log.Timber.e("RESOLUTION_REQUIRED TRY");
                    status.startResolutionForResult(activity, 1000);
                } catch (IntentSender.SendIntentException e) {
                    timber.log.Timber.e("RESOLUTION_REQUIRED CATCH");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                listener.onSettingsChangeUnavailable();
                timber.log.Timber.e("SETTINGS_CHANGE_UNAVAILABLE");
                break;
        }
    }

    public void getLastKnownLocation() {
        if(lastLocation != null){
            onLocationChanged(lastLocation);
        }else{
            requestLastKnownLocation();
        }
    }

    public void connectClient() {
        // Builds the client if needed, so connecting does not depend on createLocationRequest
        // having built it.
        if(googleApiClient == null)
            buildGoogleApiClient();
        googleApiClient.connect();
    }

    public boolean isGPSEnabled(){
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void requestLastKnownLocation() {
        // false asks for every provider, whether enabled or not.
        List<String> providers = locationManager.getProviders(false);

        for (String provider : providers) {
            // Each provider with a last fix forwards it, so one call can deliver several fixes and
            // the cache ends up holding the last non-null one; an empty provider list produces no
            // callback.
            if (hasLocationPermission()) {
                //noinspection MissingPermission
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null) {
                    lastLocation = l;
                    onLocationChanged(lastLocation);
                } else if (provider.equals(providers.get(providers.size() - 1))) {
                    onLocationChanged(null);
                }
            }else {
                onLocationChanged(null);
            }
        }
    }

    public void disconnectClient() {
        if(googleApiClient !=null)
            googleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        timber.log.Timber.e("onConnected : ");
        // getLastLocation can return null, which clears the cache and sends the next
        // getLastKnownLocation back to a provider scan; updates go to this object's
        // onLocationChanged.
        lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        timber.log.Timber.e("onConnectionSuspended : %s", i);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        timber.log.Timber.e("onConnectionFailed : %s", connectionResult.toString());
    }

    public void setLocationListener(final OnLocationChanged locationListener) {
        this.locationListener = locationListener;
    }

}
