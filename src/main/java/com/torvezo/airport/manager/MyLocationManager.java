package com.torvezo.airport.manager;

import a6.d_2;
import a6.e_2;
import a6.g_2;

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

import f5.b_2;

import g5.f_2;

import java.util.List;

/**
 * The Class MyLocationManager.
 */
public class MyLocationManager implements f_2.b_2,
        f_2.c_2, d_2 {

    private OnLocationChanged locationListener;
    private f_2 googleApiClient;
    private LocationRequest locationRequest;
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
        googleApiClient = new f_2.a_2(context)
                .a(e_2.a)
                .b(this)
                .c(this)
                .d();
    }

    @Override
    public void a(Location location) {
        // Null locations are dropped here, so requestLastKnownLocation's call a(null) never
        // reaches the listener.
        if (locationListener != null && location != null){
            locationListener.onLocationChanged(location);
        }
    }

    public boolean hasLocationPermission() {
        boolean result = true;

        if (androidx.core.content.a_2.a(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // User doesn't have location permission
            timber.log.a_2.c("checkPermission: false. User doesn't have location permission");
            result = false;
        }
        return result;
    }

    public void createLocationRequest() {
        locationRequest = LocationRequest.H();
        locationRequest.L(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The values are milliseconds: 10000 and 5000.
        locationRequest.K(10000);
        locationRequest.J(5000);

        buildGoogleApiClient();
    }

    public void checkLocationSettings(final Activity activity, final OnLocationEnabledListener listener) {
        final a6.f_2.a_2 builder = new a6.f_2.a_2().a(locationRequest);
        builder.c(true);

        googleApiClient.d();

        // The client is connected just before, and the result is handled asynchronously.
        e_2.d.a(googleApiClient, builder.b())
                .c(locationSettingsResult -> handleSettingsResult(listener, activity, locationSettingsResult));
    }

    private static void handleSettingsResult(OnLocationEnabledListener listener, Activity activity, g_2 result) {
        final Status status = result.n();
        result.H();
        switch (status.I()) {
            case LocationSettingsStatusCodes.SUCCESS:
                listener.onLocationEnabled();
                timber.log.a_2.c("SUCCESS");
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                timber.log.a_2.c("RESOLUTION_REQUIRED");
                try {
                    timber.log.a_2.c("RESOLUTION_REQUIRED TRY");
                    // 1000 is the request code the Activity receives in onActivityResult after the
                    // user answers the settings dialog.
                    status.M(activity, 1000);
                } catch (IntentSender.SendIntentException e) {
                    timber.log.a_2.c("RESOLUTION_REQUIRED CATCH");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                listener.onSettingsChangeUnavailable();
                timber.log.a_2.c("SETTINGS_CHANGE_UNAVAILABLE");
                break;
        }
    }

    public void getLastKnownLocation() {
        if(lastLocation != null){
            a(lastLocation);
        }else{
            // Once a location is cached, later calls reuse it and never query the providers again.
            requestLastKnownLocation();
        }
    }

    public void connectClient() {
        if(googleApiClient == null)
            buildGoogleApiClient();
        googleApiClient.d();
    }

    public boolean isGPSEnabled(){
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void requestLastKnownLocation() {
        // false lists providers whether or not they are enabled; each one with a fix overwrites
        // lastLocation and notifies.
        List<String> providers = locationManager.getProviders(false);

        for (String provider : providers) {
            if (hasLocationPermission()) {
                //noinspection MissingPermission
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null) {
                    lastLocation = l;
                    a(lastLocation);
                } else if (provider.equals(providers.get(providers.size() - 1))) {
                    a(null);
                }
            }else {
                a(null);
            }
        }
    }

    public void disconnectClient() {
        if(googleApiClient !=null)
            googleApiClient.e();
    }

    @Override
    public void w(Bundle bundle) {
        timber.log.a_2.c("onConnected : ");
        lastLocation = e_2.b.a(googleApiClient);
        // On connect the cached fix is replaced by the client's, which may be null, and periodic
        // updates start.
        e_2.b.b(googleApiClient, locationRequest, this);
    }

    @Override
    public void n(int i) {
        timber.log.a_2.c("onConnectionSuspended : %s", i);
    }

    @Override
    public void l(b_2 connectionResult) {
        timber.log.a_2.c("onConnectionFailed : %s", connectionResult.toString());
    }

    public void setLocationListener(final OnLocationChanged locationListener) {
        this.locationListener = locationListener;
    }

}
