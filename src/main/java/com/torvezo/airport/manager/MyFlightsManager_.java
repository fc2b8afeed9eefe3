/*
 * Provides one shared MyFlightsManager bound to the application context: the first getInstance
 * call creates it, sets its storage, status-text, API and HMAC helpers and loads the saved
 * flights, and later calls return the same object.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The Class MyFlightsManager.
 */
public final class MyFlightsManager_ extends MyFlightsManager {
  private Context context;
  private Object statusTextOwner;
  private static MyFlightsManager_ instance;

  /**
   * Instantiates a new my flights manager_.
   *
   * @param context the context
   */
  private MyFlightsManager_(Context context) {
    this.context = context;
  }

  public static MyFlightsManager_ getInstance(Context context) {
    if (instance == null) {
      OnViewChangedNotifier previousInjectionHelper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new MyFlightsManager_(context.getApplicationContext());
      instance.injectDependencies();
      OnViewChangedNotifier.replaceNotifier(previousInjectionHelper);
    }
    return instance;
  }

  private void injectDependencies() {
    this.storageManager = StorageManager_.getInstance(context);
    this.statusTextProvider = FlightStatusTextProvider_.create(context, statusTextOwner);
    this.apiManager = ApiManager_.getInstance(context);
    this.hmac = HMAC_.getInstance(context);
    // Loading has to come last because it reads through storageManager; it runs on whichever
    // thread first calls getInstance.
    reloadMyFlights();
  }
}
