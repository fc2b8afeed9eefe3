package com.torvezo.airport.view.toolbar.presenter;

import android.content.Context;

import com.torvezo.airport.data.bean.DashboardBean_;

/**
 * Builds the presenter with its context and DashboardBean_ instance filled in; use getInstance
 * instead of the constructor.
 */
public final class ToolbarPresenter_ extends ToolbarPresenter {
  private Context rootContext;
  private Object target;

  private ToolbarPresenter_(Context context, Object rootFragment) {
    rootContext = context;
    target = rootFragment;
    init_();
  }

  public static ToolbarPresenter_ getInstance(Context context, Object rootFragment) {
    return new ToolbarPresenter_(context, rootFragment);
  }

  /**
   * context must be set before any layout that reads string resources is applied.
   */
  private void init_() {
    dashboardBean = DashboardBean_.getInstance(rootContext);
    context = rootContext;
  }
}
