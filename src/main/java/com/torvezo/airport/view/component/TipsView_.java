package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Inflates the tips layout into itself and binds its child views.
 */
public final class TipsView_ extends TipsView implements ViewFinder, InjectionTarget {

  private boolean inflated;

  private InjectionHelper injector;

  @Override
  public <T extends View> T findView(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewsFound(ViewFinder finder) {
      title = (TextView) finder.findView(R.id.tipsTitle);
      list = (RecyclerView) finder.findView(R.id.tipsList);
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.tips_layout, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
