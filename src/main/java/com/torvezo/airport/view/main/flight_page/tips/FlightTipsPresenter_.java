/*
 * Creates the tips presenter through the static create factory. The constructor stores the context
 * and root object, then fills the inherited analytics manager from AnalyticsManager_.getInstance.
 */
package com.torvezo.airport.view.main.flight_page.tips;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;

public final class FlightTipsPresenter_ extends FlightTipsPresenter {
  private Context context;
  private Object rootFragment;

  private FlightTipsPresenter_(Context context, Object o) {
    this.context = context;
    rootFragment = o;
    init_();
  }

  public static FlightTipsPresenter_ create(Context context, Object rootFragment) {
    return new FlightTipsPresenter_(context, rootFragment);
  }

  /**
   * Runs from the constructor, so analyticsManager is set before any click can reach the
   * presenter.
   */
  private void init_() {
    analyticsManager = AnalyticsManager_.getInstance(context);
  }
}
