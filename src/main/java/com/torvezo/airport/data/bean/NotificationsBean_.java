/*
 * Keeps one shared NotificationsBean on the application context. The first getInstance call
 * fetches the shared JsonLoader_ and LanguageObserver_, then register parses the notifications
 * file and adds the bean to the language listeners.
 */
package com.torvezo.airport.data.bean;

import android.content.Context;

import com.torvezo.airport.data.JsonLoader_;
import com.torvezo.airport.data.bean.observer.LanguageObserver_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationsBean_ extends NotificationsBean {
  private Context context;
  private static NotificationsBean_ instance;

  private NotificationsBean_(Context context) {
    this.context = context;
  }

  public static NotificationsBean_ getInstance(Context context) {
    if(instance == null) {
      // The view-change notifier is cleared while the bean is built and put back afterwards.
      OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new NotificationsBean_(context.getApplicationContext());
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
