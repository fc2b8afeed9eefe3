/*
 * Builds an AllFlightsItemPresenter and fills its statusParser and statusTextProvider from the
 * create factories of FlightStatusParser_ and FlightStatusTextProvider_, passing on the context
 * and root fragment it was given.
 */
package com.torvezo.airport.view.allflights;

import android.content.Context;

import com.torvezo.airport.manager.FlightStatusTextProvider_;
import com.torvezo.airport.manager.parser.FlightStatusParser_;

public final class AllFlightsItemPresenter_
extends com.torvezo.airport.view.allflights.AllFlightsItemPresenter {

  private Context context_;

  private Object rootFragment_;

  private AllFlightsItemPresenter_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Each call returns a new instance; AllFlightsItem_ calls it with a null root fragment.
   */
  public static AllFlightsItemPresenter_ getInstance_(Context context, Object rootFragment) {
    return new AllFlightsItemPresenter_(context, rootFragment);
  }

  private void init_() {
    statusParser = FlightStatusParser_.create(context_, rootFragment_);
    statusTextProvider = FlightStatusTextProvider_.create(context_, rootFragment_);
  }

}
