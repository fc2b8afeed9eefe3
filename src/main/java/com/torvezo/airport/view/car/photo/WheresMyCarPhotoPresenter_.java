/*
 * Factory subclass that builds the photo presenter with a context and an owner. It fills the
 * analytics field from AnalyticsManager_.getInstance(context) inside the constructor, so analytics
 * is set before any bind sends events.
 */
package com.torvezo.airport.view.car.photo;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;

public final class WheresMyCarPhotoPresenter_ extends WheresMyCarPhotoPresenter {
  private Context context;

  private Object owner;

  private WheresMyCarPhotoPresenter_(Context context, Object owner) {
    this.context = context;
    this.owner = owner;
    initAnalytics();
  }

  public static WheresMyCarPhotoPresenter_ create(Context context, Object owner) {
    return new WheresMyCarPhotoPresenter_(context, owner);
  }

  private void initAnalytics() {
    analytics = AnalyticsManager_.getInstance(context);
  }
}
