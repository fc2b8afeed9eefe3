/*
 * Inflates check_in_view into this frame once and fills the parent's view fields by id. On the
 * first onFinishInflate it inflates the layout and registers itself with its own notifier while
 * that notifier is the current one. It then restores the previous notifier and fires its own, so
 * onViewChanged runs with this view as finder.
 */
package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class CheckInView_ extends CheckInView implements HasViews, OnViewChangedListener {

  private boolean inflated;

  private OnViewChangedNotifier injector = new OnViewChangedNotifier();

  @Override
  public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews finder) {
      pickupIcon = (ImageView) finder.internalFindViewById(R.id.topIcon);
      arrowIcon = (ImageView) finder.internalFindViewById(R.id.bottomIcon);
      titleText = (TextView) finder.internalFindViewById(R.id.checkInTitleText);
      subtitleText = (TextView) finder.internalFindViewById(R.id.subtitleText);
      // Ids and field names differ from here down: timeText, statusText and detailText take the
      // priceText, detailText and noteText views. Match by id, not by field name, when editing the
      // layout.
      timeText = (TextView) finder.internalFindViewById(R.id.priceText);
      statusText = (TextView) finder.internalFindViewById(R.id.detailText);
      detailText = (TextView) finder.internalFindViewById(R.id.noteText);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.check_in_view, this);
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
