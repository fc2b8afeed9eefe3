package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Inflates the check-in layout into itself and binds its child views.
 */
public final class CheckInView_ extends CheckInView implements ViewFinder, InjectionTarget {

  private boolean inflated;

  private InjectionHelper injector;

  @Override
  public <T extends View> T findView(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewsFound(ViewFinder finder) {
      // Field names differ from view ids, e.g. timeText is bound to priceText.
      pickupIcon = (ImageView) finder.findView(R.id.topIcon);
      arrowIcon = (ImageView) finder.findView(R.id.bottomIcon);
      titleText = (TextView) finder.findView(R.id.checkInTitleText);
      subtitleText = (TextView) finder.findView(R.id.subtitleText);
      timeText = (TextView) finder.findView(R.id.priceText);
      statusText = (TextView) finder.findView(R.id.detailText);
      detailText = (TextView) finder.findView(R.id.noteText);
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.check_in_view, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
