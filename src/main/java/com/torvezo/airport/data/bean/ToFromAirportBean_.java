package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import dd.c_2;

/**
 * Process-wide bean for the travel-to-airport data, loaded on first getInstance.
 */
public final class ToFromAirportBean_ extends ToFromAirportBean {
  private Context context;
  private static ToFromAirportBean_ instance;

  private ToFromAirportBean_(Context context) {
    this.context = context;
  }

  public static ToFromAirportBean_ getInstance(Context context) {
    // No synchronization, so two threads arriving first could both construct an instance.
    if(instance == null) {
      c_2 helper = c_2.c(null);
      instance = new ToFromAirportBean_(context.getApplicationContext());
      instance.initialize();
      c_2.c(helper);
    }
    return instance;
  }

  /**
   * Both dependencies must be assigned before register, which loads and subscribes.
   */
  private void initialize() {
    this.jsonLoader = JsonLoader_.getInstance(context);
    this.languageObserver = LanguageObserver_.getInstance(context);
    register();
  }
}
