/*
 * Builds a terms presenter for a context and view and injects the analytics manager and context
 * into it; each getInstance_ call returns a new presenter, not a shared one.
 */
package com.torvezo.airport.view.offers.terms;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;

public final class TermsPresenter_ extends TermsPresenter {
  private Context context_;
  private Object rootFragment_;

  private TermsPresenter_(Context context, Object view) {
    context_ = context;
    rootFragment_ = view;
    injectFields_();
  }

  private void injectFields_() {
    analyticsManager = AnalyticsManager_.getInstance(context_);
    context = context_;
  }

  public static TermsPresenter_ getInstance_(Context context, Object view) {
    return new TermsPresenter_(context, view);
  }
}
