/*
 * Provides one shared MyLocationManager bound to the application context: the first getInstance
 * call sets the platform location service and context, then builds the location request and
 * client, and later calls return the same object.
 */
package com.torvezo.airport.manager;

import android.content.Context;
import android.location.LocationManager;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The Class MyLocationManager.
 */
public final class MyLocationManager_ extends MyLocationManager {
  private Context context5;
  private static MyLocationManager_ instance;

  /**
   * Instantiates a new my location manager_.
   *
   * @param context the context
   */
  private MyLocationManager_(Context context) {
    this.context5 = context;
  }

  public static MyLocationManager_ getInstance(Context context) {
    if (instance == null) {
      OnViewChangedNotifier previousInjectionHelper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new MyLocationManager_(context.getApplicationContext());
      instance.injectDependencies();
      OnViewChangedNotifier.replaceNotifier(previousInjectionHelper);
    }
    return instance;
  }

  private void injectDependencies() {
    this.locationManager = (LocationManager) context5.getSystemService(Context.LOCATION_SERVICE);
    this.context = context5;
    // Runs after context is set because the GoogleApiClient is built from that context.
    createLocationRequest();
  }
}
