/*
 * Subclass that fills the presenter's `@Bean` fields from a context and a root fragment. Instances
 * come only from `create`, because the constructor is private.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Context;

import com.torvezo.airport.data.bean.MockCarParksBean_;
import com.torvezo.airport.data.bean.ToFromAirportBean_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.to_and_from.GoogleIntentHelper_;

public final class ToAndFromPresenter_ extends ToAndFromPresenter {
  private Context context;

  private Object rootFragment;

  private ToAndFromPresenter_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init_();
  }

  public static ToAndFromPresenter_ create(Context context, Object rootFragment) {
    return new ToAndFromPresenter_(context, rootFragment);
  }

  /**
   * Called from the constructor, so every dependency is set before any bind. The airport bean,
   * car-parks bean and analytics manager come from `getInstance(context)`. The intent helper and
   * app opener also receive `rootFragment`.
   */
  private void init_() {
    airportBean = ToFromAirportBean_.getInstance(context);
    carParksBean = MockCarParksBean_.getInstance(context);
    intentHelper = GoogleIntentHelper_.newInstance(context, rootFragment);
    appOpener = ThirdPartApplicationOpener_.create(context, rootFragment);
    analyticsManager = AnalyticsManager_.getInstance(context);
  }
}
