/*
 * Concrete CheckIsFlightAddedUseCase made through getInstance. Each call builds a new object that
 * keeps the context and root object.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

import com.torvezo.airport.manager.MyFlightsManager_;

public final class CheckIsFlightAddedUseCase_ extends CheckIsFlightAddedUseCase {
  private Context context;

  private Object rootFragment;

  private CheckIsFlightAddedUseCase_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static CheckIsFlightAddedUseCase_ getInstance(Context context, Object rootFragment) {
    return new CheckIsFlightAddedUseCase_(context, rootFragment);
  }

  /**
   * Runs from the constructor, so flightsManager is set before checkIsFlightAdded can be called.
   */
  private void init() {
    flightsManager = MyFlightsManager_.getInstance(context);
  }
}
