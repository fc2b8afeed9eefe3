/*
 * Keeps one shared ToFromAirportBean on the application context. The first getInstance call
 * fetches the shared JsonLoader_ and LanguageObserver_, then register parses the travel file and
 * adds the bean to the language listeners.
 */
package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToFromAirportBean_ extends ToFromAirportBean {
  private Context context;
  private static ToFromAirportBean_ instance;

  private ToFromAirportBean_(Context context) {
    this.context = context;
  }

  public static ToFromAirportBean_ getInstance(Context context) {
    if(instance == null) {
      OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new ToFromAirportBean_(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(helper);
    }
    return instance;
  }

  /**
   * Both fields must be assigned before register, which uses them to load and subscribe.
   */
  private void initialize() {
    this.jsonLoader = JsonLoader_.getInstance(context);
    this.languageObserver = LanguageObserver_.getInstance(context);
    register();
  }
}
