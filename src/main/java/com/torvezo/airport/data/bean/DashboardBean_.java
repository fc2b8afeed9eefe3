package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import dd.c_2;

/**
 * Process-wide bean that loads and registers on first access.
 */
public final class DashboardBean_ extends DashboardBean {
  private Context context;
  private static DashboardBean_ instance;

  private DashboardBean_(Context context) {
    this.context = context;
  }

  public static DashboardBean_ getInstance(Context context) {
    if(instance == null) {
      c_2 helper = c_2.c(null);
      instance = new DashboardBean_(context.getApplicationContext());
      instance.initialize();
      c_2.c(helper);
    }
    return instance;
  }

  /**
   * jsonLoader and languageObserver must be assigned before register, which uses both.
   */
  private void initialize() {
    this.jsonLoader = JsonLoader_.getInstance(context);
    this.languageObserver = LanguageObserver_.getInstance(context);
    register();
  }
}
