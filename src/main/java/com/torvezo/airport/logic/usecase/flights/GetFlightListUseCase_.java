/*
 * Concrete GetFlightListUseCase made through getInstance. Each call builds a new object that keeps
 * the context and root object, then fills the manager and the comparator.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

import com.torvezo.airport.logic.MyFlightListComparator_;
import com.torvezo.airport.manager.MyFlightsManager_;

public final class GetFlightListUseCase_ extends GetFlightListUseCase {
  private Context context;

  private Object rootFragment;

  private GetFlightListUseCase_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static GetFlightListUseCase_ getInstance(Context context, Object rootFragment) {
    return new GetFlightListUseCase_(context, rootFragment);
  }

  private void init() {
    flightsManager = MyFlightsManager_.getInstance(context);
    // The comparator is made with newInstance and also receives the root object, while the manager
    // comes from getInstance with the context only.
    comparator = MyFlightListComparator_.newInstance(context, rootFragment);
  }
}
