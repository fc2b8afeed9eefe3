/*
 * Concrete GetFlightsCountUseCase made through getInstance. Each call builds a new object that
 * keeps the context and root object.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

import com.torvezo.airport.manager.MyFlightsManager_;

public final class GetFlightsCountUseCase_ extends GetFlightsCountUseCase {
  private Context context;

  private Object rootFragment;

  private GetFlightsCountUseCase_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static GetFlightsCountUseCase_ getInstance(Context context, Object rootFragment) {
    return new GetFlightsCountUseCase_(context, rootFragment);
  }

  /**
   * Runs from the constructor, so flightsManager is already set when getInstance returns the
   * object.
   */
  private void init() {
    flightsManager = MyFlightsManager_.getInstance(context);
  }
}
