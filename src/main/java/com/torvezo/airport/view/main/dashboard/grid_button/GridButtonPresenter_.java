/*
 * Concrete presenter that keeps a Context and a root-fragment object and fills the three fields
 * GridButtonPresenter leaves open. getInstance returns a new instance on every call, so presenters
 * are not shared. init_ runs inside the constructor, before any caller can use the object.
 * HomeButtonsItemView_ passes null as the root fragment, and it is forwarded to both use-case
 * factories.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetBookParkingIconLink_;
import com.torvezo.airport.logic.usecase.GetDashboardLinks_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class GridButtonPresenter_ extends GridButtonPresenter {
  private Context context;

  private Object rootFragment;

  private GridButtonPresenter_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init_();
  }

  public static GridButtonPresenter_ getInstance(Context context, Object rootFragment) {
    return new GridButtonPresenter_(context, rootFragment);
  }

  private void init_() {
    analyticsManager = AnalyticsManager_.getInstance(context);
    bookParkingIconLink = GetBookParkingIconLink_.create(context, rootFragment);
    dashboardLinks = GetDashboardLinks_.create(context, rootFragment);
  }
}
