/*
 * Keeps one shared DashboardBean bound to the application context. The first getInstance call
 * wires in the shared JsonLoader_ and LanguageObserver_, then register loads the dashboard file
 * and subscribes to language changes. Later calls return the same instance.
 */
package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashboardBean_ extends DashboardBean {
  private Context context;
  private static DashboardBean_ instance;

  private DashboardBean_(Context context) {
    this.context = context;
  }

  public static DashboardBean_ getInstance(Context context) {
    if(instance == null) {
      OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new DashboardBean_(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(helper);
    }
    return instance;
  }

  /**
   * Both fields are set before register, which reads them.
   */
  private void initialize() {
    this.jsonLoader = JsonLoader_.getInstance(context);
    this.languageObserver = LanguageObserver_.getInstance(context);
    register();
  }
}
