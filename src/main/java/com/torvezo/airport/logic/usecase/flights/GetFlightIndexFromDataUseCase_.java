/*
 * Subclass that receives its context and root object through two setters instead of a constructor,
 * and does nothing more with them.
 */
package com.torvezo.airport.logic.usecase.flights;

import android.content.Context;

public final class GetFlightIndexFromDataUseCase_ extends GetFlightIndexFromDataUseCase {
  private Context context;

  private Object rootFragment;

  public void setContext_(Context context) {
    this.context = context;

  }

  public void setRootFragment_(Object rootFragment) {
    this.rootFragment = rootFragment;

  }
}
