/*
 * Concrete AddFlightUseCase made through getInstance, which builds a new object on each call,
 * keeps the context and root object, and runs init to fill the three fields.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.utils.HMAC_;

public final class AddFlightUseCase_ extends AddFlightUseCase {
  private Context context;

  private Object rootFragment;

  private AddFlightUseCase_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static AddFlightUseCase_ getInstance(Context context, Object rootFragment) {
    return new AddFlightUseCase_(context, rootFragment);
  }

  /**
   * Runs from the constructor, so apiManager, myFlightsManager and hmac are set before getInstance
   * returns.
   */
  private void init() {
    apiManager = ApiManager_.getInstance(context);
    myFlightsManager = MyFlightsManager_.getInstance(context);
    hmac = HMAC_.getInstance(context);
  }
}
