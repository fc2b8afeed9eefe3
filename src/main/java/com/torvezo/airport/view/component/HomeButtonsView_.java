package com.torvezo.airport.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Registers itself with its own helper at construction and inflates on finish.
 */
public final class HomeButtonsView_ extends HomeButtonsView implements ViewFinder, InjectionTarget {

  private boolean inflated = false;

  /**
   * One helper per instance, used to report found views after inflation.
   */
  private final InjectionHelper injector = new InjectionHelper();

  public HomeButtonsView_(Context context, AttributeSet attrs) {
    super(context, attrs);

    initComponents();
  }

  private void initComponents() {
      // Registers this view while its own helper is the current one, then restores the previous helper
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
      recyclerView = (RecyclerView) finder.findView(R.id.recyclerView);
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.home_buttons_layout, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
