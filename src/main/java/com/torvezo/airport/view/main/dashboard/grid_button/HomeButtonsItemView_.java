/*
 * Concrete HomeButtonsItemView that inflates its layout, looks up its child views, and injects the
 * presenter and app opener using AndroidAnnotations' OnViewChangedNotifier. create builds the view
 * and calls onFinishInflate itself, because the view is made in code rather than from XML. That
 * way inflation and view lookup are done before the delegate binds it.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeButtonsItemView_ extends HomeButtonsItemView implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier injectionState = new OnViewChangedNotifier();
  private boolean viewInflated_ = false;

  public HomeButtonsItemView_(Context context, NavigationProvider provider) {
    super(context, provider);
    init_();
  }

  public static HomeButtonsItemView create(Context context, NavigationProvider provider) {
    HomeButtonsItemView_ tmp = new HomeButtonsItemView_(context, provider);
    tmp.onFinishInflate();
    return tmp;
  }

  private void init_() {
    // The static notifier is swapped for this view's own, so the listener registration lands on
    // injectionState. The previous notifier is restored afterwards.
    OnViewChangedNotifier backupState = OnViewChangedNotifier.replaceNotifier(injectionState);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    appOpener = ThirdPartApplicationOpener_.create(getContext(), null);
    // Each view gets a new presenter, and null is passed as the root fragment.
    presenter = GridButtonPresenter_.getInstance(getContext(), null);
    OnViewChangedNotifier.replaceNotifier(backupState);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // The flag makes inflation run only once, even if onFinishInflate is called more than once.
    if (!viewInflated_) {
      viewInflated_ = true;
      inflate(getContext(), R.layout.view_home_buttons_item, this);
      // Calls onViewChanged on the registered listener, which is this view, so the child views get
      // bound.
      injectionState.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    titleView = finder.internalFindViewById(R.id.titleView);
    iconView = finder.internalFindViewById(R.id.iconView);
    backgroundView = finder.internalFindViewById(R.id.backgroundView);

    // Padding is applied at inflation time, right after the child views are found.
    applyPadding();
  }
}
