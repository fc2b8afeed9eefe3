/*
 * Binds ShowMeView's title, list and button from show_me_view. Registration with its own notifier
 * runs in an instance initializer, after the injector field is set. The first onFinishInflate
 * inflates the layout into this view and fires the notifier, whose call to onViewChanged looks up
 * the three views by id.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class ShowMeView_ extends ShowMeView implements HasViews, OnViewChangedListener {

  private boolean inflated;

  private OnViewChangedNotifier injector = new OnViewChangedNotifier();

  {
    // The previous current notifier is restored right after, so injector is the current notifier
    // only for this one registration.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public ShowMeView_(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews finder) {
      title = (TextView) finder.internalFindViewById(R.id.showMeTitle);
      list = (RecyclerView) finder.internalFindViewById(R.id.showMeList);
      button = (Button) finder.internalFindViewById(R.id.button);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.show_me_view, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
