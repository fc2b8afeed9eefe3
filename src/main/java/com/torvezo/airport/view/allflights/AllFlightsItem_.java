/*
 * Subclass of AllFlightsItem that inflates the item_all_flights layout into itself, copies the
 * child views into the parent's fields and wires the action button's click to onButtonClick. It
 * also gives the row its presenter when it is constructed. The view fields exist only after
 * onFinishInflate, which build calls right after construction.
 */
package com.torvezo.airport.view.allflights;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AllFlightsItem_
extends com.torvezo.airport.view.allflights.AllFlightsItem
implements HasViews, OnViewChangedListener {

  /**
   * Guards against repeat calls, so the layout is inflated and the fields are set only once per
   * instance.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public AllFlightsItem_(Context context) {
    super(context);
    init_();
  }

  public static AllFlightsItem build(Context context) {
    AllFlightsItem_ instance = new AllFlightsItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // This row's notifier is made current only while the listener registers, then the previous
    // notifier is restored, so the registration lands on this instance's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The presenter is created before any child view exists; it receives this view only in
    // onAttachedToWindow.
    presenter = AllFlightsItemPresenter_.getInstance_(getContext(), null);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.item_all_flights, this);
      // Notifying after inflation runs onViewChanged, which fills in the view fields.
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    timeText = ((GATextView) hasViews.internalFindViewById(R.id.timeText));
    destinationText = ((GATextView) hasViews.internalFindViewById(R.id.destinationText));
    terminalText = ((GATextView) hasViews.internalFindViewById(R.id.terminalText));
    gateText = ((GATextView) hasViews.internalFindViewById(R.id.gateText));
    statusText = ((GATextView) hasViews.internalFindViewById(R.id.statusText));
    flightNumberText = ((GATextView) hasViews.internalFindViewById(R.id.flightNumberText));
    actionButton = ((GATextView) hasViews.internalFindViewById(R.id.actionButton));
    logoImage = ((ImageView) hasViews.internalFindViewById(R.id.logoImage));
    {
      // The button is looked up again to attach the click handler; if the layout has no such view,
      // no click handling is set.
      View view = hasViews.internalFindViewById(R.id.actionButton);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(View view) {
            AllFlightsItem_.this.onButtonClick();
          }
        });
      }
    }
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked, so a view of the wrong type fails with ClassCastException where the
    // result is assigned.
    return ((T) findViewById(id));
  }

}
