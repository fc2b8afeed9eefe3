package com.torvezo.airport.view.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvezo.airport.R;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Row view that inflates itself when built through create.
 */
public final class TipsItemView_ extends TipsItemView implements ViewFinder, InjectionTarget {

  private boolean inflated = false;

  private final InjectionHelper injector = new InjectionHelper();

  public TipsItemView_(Context context) {
    super(context);

    initComponents();
  }

  /**
   * Calls onFinishInflate by hand so title is bound before bind is called.
   */
  public static TipsItemView create(Context context) {
      TipsItemView_ instance = new TipsItemView_(context);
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
      title = (TextView) finder.findView(R.id.title);
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.tipsitem_layout, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
