package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Inflates the show-me layout into itself and binds its child views.
 */
public final class ShowMeView_ extends ShowMeView implements ViewFinder, InjectionTarget {

  private boolean inflated;

  private InjectionHelper injector;

  @Override
  public <T extends View> T findView(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewsFound(ViewFinder finder) {
      title = (TextView) finder.findView(R.id.showMeTitle);
      list = (RecyclerView) finder.findView(R.id.showMeList);
      button = (Button) finder.findView(R.id.button);
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.show_me_view, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
