/*
 * Concrete RemoveFlightUseCase made through getInstance. Each call builds a new object that keeps
 * the context and root object.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.utils.HMAC_;

public final class RemoveFlightUseCase_ extends RemoveFlightUseCase {
  private Context context;

  private Object rootFragment;

  private RemoveFlightUseCase_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static RemoveFlightUseCase_ getInstance(Context context, Object rootFragment) {
    return new RemoveFlightUseCase_(context, rootFragment);
  }

  /**
   * Runs from the constructor, so flightsManager, apiManager and hmac are all set before the
   * object is returned.
   */
  private void init() {
    flightsManager = MyFlightsManager_.getInstance(context);
    apiManager = ApiManager_.getInstance(context);
    hmac = HMAC_.getInstance(context);
  }
}
