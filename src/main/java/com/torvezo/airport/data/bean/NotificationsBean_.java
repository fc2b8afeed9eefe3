package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import dd.c_2;

/**
 * Process-wide notifications bean that loads and registers when first requested.
 */
public final class NotificationsBean_ extends NotificationsBean {
  private Context context;
  private static NotificationsBean_ instance;

  private NotificationsBean_(Context context) {
    this.context = context;
  }

  public static NotificationsBean_ getInstance(Context context) {
    // The lazy check is unsynchronized, so duplicate instances are possible under concurrency.
    if(instance == null) {
      c_2 helper = c_2.c(null);
      instance = new NotificationsBean_(context.getApplicationContext());
      instance.initialize();
      c_2.c(helper);
    }
    return instance;
  }

  /**
   * Order matters: register uses jsonLoader and languageObserver, so both are set first.
   */
  private void initialize() {
    this.jsonLoader = JsonLoader_.getInstance(context);
    this.languageObserver = LanguageObserver_.getInstance(context);
    register();
  }
}
