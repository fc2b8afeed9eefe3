/*
 * Registers this view with its own notifier at construction. On the first onFinishInflate it
 * inflates home_buttons_layout into itself and fires the notifier, which calls onViewChanged to
 * bind recyclerView. Because registering happens in the constructor, the listener is in place
 * before inflation, so the single notify after inflate is enough.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class HomeButtonsView_ extends HomeButtonsView implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  public HomeButtonsView_(Context context, AttributeSet attrs) {
    super(context, attrs);

    initComponents();
  }

  private void initComponents() {
      // Registers this view while its own helper is the current one, then restores the previous helper
      OnViewChangedNotifier injectHelper = OnViewChangedNotifier.replaceNotifier(injector);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(injectHelper);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews finder) {
      // This is null if the layout has no element with id recyclerView, and setItems would then
      // fail.
      recyclerView = (RecyclerView) finder.internalFindViewById(R.id.recyclerView);
  }

  @Override
  public void onFinishInflate() {
    // The guard stops a second onFinishInflate from adding the layout twice.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.home_buttons_layout, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
