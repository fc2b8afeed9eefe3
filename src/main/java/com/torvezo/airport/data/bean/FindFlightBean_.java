/*
 * Keeps one shared FindFlightBean on the application context. On the first getInstance call,
 * initialize fetches the shared JsonLoader_ and LanguageObserver_ and calls register, which parses
 * the find-flight file and adds the bean to the language listeners.
 */
package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindFlightBean_ extends FindFlightBean {
  private Context context;
  private static FindFlightBean_ instance;

  private FindFlightBean_(Context context) {
    this.context = context;
  }

  public static FindFlightBean_ getInstance(Context context) {
    if(instance == null) {
      // The view-change notifier is cleared while the bean is built and restored afterwards.
      OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new FindFlightBean_(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(helper);
    }
    return instance;
  }

  private void initialize() {
    this.jsonLoader = JsonLoader_.getInstance(context);
    this.languageObserver = LanguageObserver_.getInstance(context);
    register();
  }
}
