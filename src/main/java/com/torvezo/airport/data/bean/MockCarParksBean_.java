/*
 * Keeps one shared MockCarParksBean on the application context. The first getInstance call sets
 * the shared JsonLoader_ and LanguageObserver_, then register parses the car park file and adds
 * the bean to the language listeners. Later calls reuse the same instance.
 */
package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MockCarParksBean_ extends MockCarParksBean {
  private Context context;
  private static MockCarParksBean_ instance;

  private MockCarParksBean_(Context context) {
    this.context = context;
  }

  public static MockCarParksBean_ getInstance(Context context) {
    if(instance == null) {
      OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new MockCarParksBean_(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(helper);
    }
    return instance;
  }

  /**
   * register reads both fields, so they are assigned first.
   */
  private void initialize() {
    this.jsonLoader = JsonLoader_.getInstance(context);
    this.languageObserver = LanguageObserver_.getInstance(context);
    register();
  }
}
