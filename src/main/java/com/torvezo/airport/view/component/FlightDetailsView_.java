/*
 * Inflates flight_details_view into this frame once and binds all twelve view fields of
 * FlightDetailsView by id. Binding goes through the AndroidAnnotations notifier. This view is
 * registered with its own notifier, and the notifier is then fired with this view as finder, which
 * calls onViewChanged.
 */
package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class FlightDetailsView_ extends FlightDetailsView implements HasViews, OnViewChangedListener {

  private boolean inflated;

  private OnViewChangedNotifier injector = new OnViewChangedNotifier();

  @Override
  public <T extends View> T internalFindViewById(int id) {
      // If an id points at a view of a different type, the cast in onViewChanged fails with
      // ClassCastException.
      return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews finder) {
      headerLayout = (LinearLayout) finder.internalFindViewById(R.id.headerLayout);
      refreshLayout = (LinearLayout) finder.internalFindViewById(R.id.refreshLayout);
      titleText = (GATextView) finder.internalFindViewById(R.id.titleText);
      toText = (GATextView) finder.internalFindViewById(R.id.toText);
      fromText = (GATextView) finder.internalFindViewById(R.id.fromText);
      statusText = (GATextView) finder.internalFindViewById(R.id.statusText);
      timeText = (GATextView) finder.internalFindViewById(R.id.timeText);
      lastUpdateText = (GATextView) finder.internalFindViewById(R.id.lastUpdateText);
      refreshIcon = (ImageView) finder.internalFindViewById(R.id.refreshIcon);
      backgroundImage = (ImageView) finder.internalFindViewById(R.id.backgroundImage);
      arrowLeftImage = (ImageView) finder.internalFindViewById(R.id.arrowLeftImage);
      arrowRightImage = (ImageView) finder.internalFindViewById(R.id.arrowRightImage);
  }

  @Override
  public void onFinishInflate() {
    // The inflated flag stops a repeated onFinishInflate from inflating the layout a second time
    // and adding duplicate children.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.flight_details_view, this);
      // Registration uses the current notifier, so this one is swapped in for the call and the
      // previous one restored, leaving other bindings untouched.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
