/*
 * Binds TipsView's title and list from tips_layout on the first onFinishInflate. Its notifier is
 * created and registered only at that point, right after inflation and just before it is fired. As
 * a result, onViewChanged runs once, against the newly added views.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class TipsView_ extends TipsView implements HasViews, OnViewChangedListener {

  private boolean inflated;

  /**
   * Null until the first onFinishInflate creates it.
   */
  private OnViewChangedNotifier injector;

  public TipsView_(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews finder) {
      title = (TextView) finder.internalFindViewById(R.id.tipsTitle);
      list = (RecyclerView) finder.internalFindViewById(R.id.tipsList);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.tips_layout, this);
      injector = new OnViewChangedNotifier();
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // Calls onViewChanged with this view as finder, so the lookups search the children just
      // inflated.
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
