/*
 * Concrete GetFlightsLiveUseCase made through getInstance. Each call builds a new object that
 * keeps the context and root object.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

public final class GetFlightsLiveUseCase_ extends GetFlightsLiveUseCase {
  private Context context;

  private Object rootFragment;

  private GetFlightsLiveUseCase_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init();
  }

  public static GetFlightsLiveUseCase_ getInstance(Context context, Object rootFragment) {
    return new GetFlightsLiveUseCase_(context, rootFragment);
  }

  /**
   * Runs from the constructor, so apiManager and hmac are set before createObservable can be
   * called.
   */
  private void init() {
    apiManager = ApiManager_.getInstance(context);
    hmac = HMAC_.getInstance(context);
  }
}
