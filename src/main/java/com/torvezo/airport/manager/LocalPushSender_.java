/*
 * Provides a single shared LocalPushSender bound to the application context: the first getInstance
 * call creates it, sets its network manager and context and runs initialize, and later calls
 * return the same object.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The Class LocalPushSender.
 */
public final class LocalPushSender_ extends LocalPushSender {
  private Context context4;
  private static LocalPushSender_ instance;

  /**
   * Instantiates a new local push sender_.
   *
   * @param context the context
   */
  private LocalPushSender_(Context context) {
    this.context4 = context;
  }

  public static LocalPushSender_ getInstance(Context context) {
    if (instance == null) {
      OnViewChangedNotifier previousInjectionHelper = OnViewChangedNotifier.replaceNotifier(null);
      instance = new LocalPushSender_(context.getApplicationContext());
      instance.injectDependencies();
      OnViewChangedNotifier.replaceNotifier(previousInjectionHelper);
    }
    return instance;
  }

  private void injectDependencies() {
    this.networkManager = NetworkManager_.getInstance(context4);
    // initialize reads context, so context has to be assigned before that call.
    this.context = context4;
    initialize();
  }
}
