/*
 * Creates a show-me row in code. The constructor registers the view with its own notifier. create
 * then runs onFinishInflate itself to inflate showme_item_layout and bind title by id.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class ShowmeItemView_ extends ShowmeItemView implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  public ShowmeItemView_(Context context) {
    super(context);

    initComponents();
  }

  public static ShowmeItemView create(Context context) {
      ShowmeItemView_ instance = new ShowmeItemView_(context);
      // A row made with new ShowmeItemView_ instead of create is not inflated until
      // onFinishInflate is called, so bind would hit a null title.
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
      title = (TextView) finder.internalFindViewById(R.id.title);
  }

  @Override
  public void onFinishInflate() {
    // The flag stops a second onFinishInflate from inflating the row layout again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.showme_item_layout, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
