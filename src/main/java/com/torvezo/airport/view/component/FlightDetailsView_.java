package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Inflates the flight details layout into itself and binds its child views.
 */
public final class FlightDetailsView_ extends FlightDetailsView implements ViewFinder, InjectionTarget {

  private boolean inflated;

  private InjectionHelper injector;

  @Override
  public <T extends View> T findView(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewsFound(ViewFinder finder) {
      headerLayout = (LinearLayout) finder.findView(R.id.headerLayout);
      refreshLayout = (LinearLayout) finder.findView(R.id.refreshLayout);
      titleText = (GATextView) finder.findView(R.id.titleText);
      toText = (GATextView) finder.findView(R.id.toText);
      fromText = (GATextView) finder.findView(R.id.fromText);
      statusText = (GATextView) finder.findView(R.id.statusText);
      timeText = (GATextView) finder.findView(R.id.timeText);
      lastUpdateText = (GATextView) finder.findView(R.id.lastUpdateText);
      refreshIcon = (ImageView) finder.findView(R.id.refreshIcon);
      backgroundImage = (ImageView) finder.findView(R.id.backgroundImage);
      arrowLeftImage = (ImageView) finder.findView(R.id.arrowLeftImage);
      arrowRightImage = (ImageView) finder.findView(R.id.arrowRightImage);
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.flight_details_view, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
