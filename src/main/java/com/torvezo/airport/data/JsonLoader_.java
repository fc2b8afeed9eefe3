/*
 * Keeps one process-wide JsonLoader tied to the application context. The first getInstance call
 * builds it and fills the fields loadFile reads, and later calls return it unchanged.
 */
package com.torvezo.airport.data;

import android.content.Context;

import com.torvezo.airport.logic.settings.AppSettings_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JsonLoader_ extends JsonLoader {
  private Context context2;
  private static JsonLoader_ instance;

  private JsonLoader_(Context context) {
    context2 = context;
  }

  public static JsonLoader_ getInstance(Context context) {
    if (instance == null) {
      // The previous OnViewChangedNotifier value is saved here and restored after initialize.
      OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is stored, so the instance holds no activity past that activity's
      // lifetime.
      instance = new JsonLoader_(context.getApplicationContext());
      instance.initialize();
      OnViewChangedNotifier.replaceNotifier(helper);
    }
    return instance;
  }

  private void initialize() {
    this.appSettings = new AppSettings_(context2);
    this.context = context2;
  }
}
