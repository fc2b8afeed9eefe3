package com.torvezo.airport.view.allflights;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvezo.airport.view.component.widgets.GATextView;

import dd.a_2;
import dd.b_2;
import dd.c_2;

/**
 * Inflates the row layout and binds its views and click handler.
 */
public final class AllFlightsItem_
extends com.torvezo.airport.view.allflights.AllFlightsItem
implements a_2, b_2 {

  private boolean alreadyInflated_ = false;

  private final c_2 onViewChangedNotifier_ = new c_2();

  public AllFlightsItem_(Context context) {
    super(context);
    init_();
  }

  /**
   * Calls onFinishInflate directly because this view is built in code, not inflated from XML.
   */
  public static AllFlightsItem build(Context context) {
    AllFlightsItem_ instance = new AllFlightsItem_(context);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // Makes this instance's notifier current during setup, then restores the previous one.
    c_2 previousNotifier = c_2.c(onViewChangedNotifier_);
    c_2.b(this);
    presenter = AllFlightsItemPresenter_.getInstance_(getContext(), null);
    c_2.c(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps the layout from being inflated twice if onFinishInflate runs again.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), 2131427511, this);
      // Notifying after inflation runs Y1, which fills in the view fields.
      onViewChangedNotifier_.a(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void Y1(a_2 hasViews) {
    timeText = ((GATextView) hasViews.T1(2131231519));
    destinationText = ((GATextView) hasViews.T1(2131231461));
    terminalText = ((GATextView) hasViews.T1(2131231513));
    gateText = ((GATextView) hasViews.T1(2131231480));
    statusText = ((GATextView) hasViews.T1(2131231512));
    flightNumberText = ((GATextView) hasViews.T1(2131231475));
    actionButton = ((GATextView) hasViews.T1(2131230845));
    logoImage = ((ImageView) hasViews.T1(2131231109));
    {
      View view = hasViews.T1(2131230845);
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
  public <T extends View> T T1(int id) {
    return ((T) findViewById(id));
  }

}
