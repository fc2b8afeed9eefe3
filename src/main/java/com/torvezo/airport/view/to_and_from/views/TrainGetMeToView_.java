/*
 * Resolves a divider height and color from resources when constructed. On the first
 * onFinishInflate it inflates the menu-item layout into itself and fires its tracker, so
 * registered listeners can look up the new children through internalFindViewById. The inflated
 * flag keeps a repeated onFinishInflate from inflating the layout twice.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrainGetMeToView_ extends TrainGetMeToView
  implements HasViews
{

  private boolean inflated = false;
  private final OnViewChangedNotifier tracker = new OnViewChangedNotifier();

  public TrainGetMeToView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    initResources();
  }

  private void initResources() {
    // Listeners registered while this tracker is the current notifier attach to this view; the
    // previous notifier is put back once the resources are read.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.tracker);
    Resources resources = getContext().getResources();
    this.dividerHeight = resources.getDimensionPixelSize(2131099886);
    this.dividerColor = ContextCompat.getColor(getContext(), 2131034210);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!this.inflated) {
      this.inflated = true;
      LinearLayout.inflate(getContext(), R.layout.view_menu_item, this);
      this.tracker.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

}
