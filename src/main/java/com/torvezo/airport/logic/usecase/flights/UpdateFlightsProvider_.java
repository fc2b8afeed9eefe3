/*
 * Concrete UpdateFlightsProvider made through getInstance, which builds a new object on each call
 * and keeps the context and root object.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

public final class UpdateFlightsProvider_ extends UpdateFlightsProvider {
  private Context context;

  private Object rootFragment;

  private UpdateFlightsProvider_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static UpdateFlightsProvider_ getInstance(Context context, Object rootFragment) {
    return new UpdateFlightsProvider_(context, rootFragment);
  }

  private void init() {
    // Passes the same context and root object on, so each provider gets its own new
    // GetFlightsLiveUseCase.
    liveUseCase = GetFlightsLiveUseCase_.getInstance(context, rootFragment);
  }
}
