package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import dd.a_2;
import dd.c_2;

/**
 * Inflates its own layout on first onFinishInflate and reads divider size and colour from
 * resources at construction.
 */
public final class TrainGetMeToView_ extends TrainGetMeToView
  implements a_2
{

  private boolean inflated = false;
  private final c_2 tracker = new c_2();

  public TrainGetMeToView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    initResources();
  }

  private void initResources() {
    // Makes this view's tracker current while resources load, then restores whichever one was
    // current before.
    c_2 previous = c_2.c(this.tracker);
    Resources resources = getContext().getResources();
    this.dividerHeight = resources.getDimensionPixelSize(2131099886);
    this.dividerColor = ContextCompat.getColor(getContext(), 2131034210);
    c_2.c(previous);
  }

  @Override
  public <T extends View> T T1(int id) {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // Guards against inflating the layout twice when onFinishInflate is called again.
    if (!this.inflated) {
      this.inflated = true;
      LinearLayout.inflate(getContext(), 2131427512, this);
      this.tracker.a(this);
    }
    super.onFinishInflate();
  }

}
