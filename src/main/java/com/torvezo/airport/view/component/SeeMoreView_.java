package com.torvezo.airport.view.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Registers itself with its own helper at construction and inflates on finish.
 */
public final class SeeMoreView_ extends SeeMoreView implements ViewFinder, InjectionTarget {

  private boolean inflated = false;

  private final InjectionHelper injector = new InjectionHelper();

  public SeeMoreView_(Context context) {
    super(context);

    initComponents();
  }

  /**
   * Calls onFinishInflate by hand because a view built in code is never inflated from XML.
   */
  public static SeeMoreView create(Context context) {
      SeeMoreView_ instance = new SeeMoreView_(context);
      instance.onFinishInflate();
      return instance;
  }

  /**
   * Makes this instance's helper current only while registering, then restores the previous one.
   */
  private void initComponents() {
      InjectionHelper injectHelper = InjectionHelper.replaceCurrent(injector);
      InjectionHelper.register(this);
      InjectionHelper.replaceCurrent(injectHelper);
  }

  @Override
  public <T extends View> T findView(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewsFound(ViewFinder finder) {
      label = (TextView) finder.findView(R.id.label);
      icon = (ImageView) finder.findView(R.id.icon);
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.item_layout_see_more, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
