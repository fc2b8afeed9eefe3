/*
 * Builds a SingleTipsView with its presenter and inflated layout. The constructor creates the
 * presenter while this view is registered as a view-change listener on its own notifier. build
 * then calls onFinishInflate, which inflates view_single_tips into this layout once and notifies
 * the listener. onViewChanged then looks up textView. Until build has called onFinishInflate,
 * textView is null and bind would fail.
 */
package com.torvezo.airport.view.main.flight_page.tips;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleTipsView_ extends SingleTipsView
    implements HasViews, OnViewChangedListener {
  /**
   * Guards against inflating the layout twice when onFinishInflate runs more than once.
   */
  private boolean inflated = false;

  private final OnViewChangedNotifier componentManager = new OnViewChangedNotifier();

  public SingleTipsView_(Context context, NavigationProvider navigationProvider1) {
    super(context, navigationProvider1);
    injectDependencies();
  }

  public static SingleTipsView build(Context context, NavigationProvider navigationProvider) {
    SingleTipsView_ instance = new SingleTipsView_(context, navigationProvider);
    instance.onFinishInflate();
    return instance;
  }

  // registers this view for the view callback while the presenter is created
  private void injectDependencies() {
    // The current notifier is swapped for this instance's componentManager and restored
    // afterwards, so the registration lands on this view's own notifier only.
    OnViewChangedNotifier previousComponentManager = OnViewChangedNotifier.replaceNotifier(this.componentManager);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The presenter gets a null root object. It only uses the context to fetch the analytics
    // manager.
    presenter = FlightTipsPresenter_.create(getContext(), null);
    OnViewChangedNotifier.replaceNotifier(previousComponentManager);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews viewfinder) {
    // Fired by componentManager.notifyViewChanged right after inflation, when the child views
    // exist.
    textView = (GATextView) viewfinder.internalFindViewById(R.id.textView);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_single_tips, this);
      componentManager.notifyViewChanged(this);
    }
    // super runs on every call, even when the inflation step is skipped.
    super.onFinishInflate();
  }
}
