/*
 * Subclass that fills the train presenter's `@Bean` fields from a context and a root fragment.
 * Instances come only from `create`, because the constructor is private.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetTrainTimeLink_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.view.to_and_from.GoogleIntentHelper_;

public final class ToAndFromTrainPresenter_ extends ToAndFromTrainPresenter {
  private Context context;

  private Object rootFragment;

  private ToAndFromTrainPresenter_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init_();
  }

  /**
   * Runs in the constructor, before any bind. The analytics manager comes from
   * `getInstance(context)`, and the intent helper and train-time use case come from `newInstance`
   * with the root fragment.
   */
  private void init_() {
    intentHelper = GoogleIntentHelper_.newInstance(context, rootFragment);
    analyticsManager = AnalyticsManager_.getInstance(context);
    trainTimeLink = GetTrainTimeLink_.newInstance(context, rootFragment);
  }

  public static ToAndFromTrainPresenter_ create(Context context, Object rootFragment) {
    return new ToAndFromTrainPresenter_(context, rootFragment);
  }
}
