/*
 * Builds a see-more view in code. The constructor registers the view with its own notifier. create
 * then calls onFinishInflate itself, which inflates item_layout_see_more and fires the notifier to
 * bind label and icon.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class SeeMoreView_ extends SeeMoreView implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  public SeeMoreView_(Context context) {
    super(context);

    initComponents();
  }

  public static SeeMoreView create(Context context) {
      SeeMoreView_ instance = new SeeMoreView_(context);
      // This call is needed because a view made in code never gets onFinishInflate from a layout
      // inflater. Without it, label and icon stay null and setup fails.
      instance.onFinishInflate();
      return instance;
  }

  private void initComponents() {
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
      label = (TextView) finder.internalFindViewById(R.id.label);
      icon = (ImageView) finder.internalFindViewById(R.id.icon);
  }

  @Override
  public void onFinishInflate() {
    // A later onFinishInflate call skips the inflate, so the layout is added only once.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.item_layout_see_more, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
