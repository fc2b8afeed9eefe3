/*
 * Adds view binding to ReadyToGoDialog. It inflates dialog_ready_to_go when the base supplies no
 * view, binds titleView after the view is created, and drops it in onDestroyView. The injector is
 * made current only during onCreate, so this dialog registers with its own notifier.
 */
package com.torvezo.airport.newimpl.app.user.readytogo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ReadyToGoDialog_ extends ReadyToGoDialog
    implements HasViews, OnViewChangedListener
{


  /**
   * Injector that binds titleView through onViewChanged.
   */
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
  private View rootView;

  private void inject(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null?null:(T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping the notifier in before inject and restoring it afterwards is what makes the static
    // registration reach this dialog's injector.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injector);
    inject(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Not attached to the container, because the dialog fragment places the view itself.
      rootView = inflater.inflate(R.layout.dialog_ready_to_go, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding runs after the view exists, so internalFindViewById can find views.
    injector.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // Releasing the old title view lets the hierarchy go; the next onViewChanged binds a fresh
    // one.
    titleView = null;
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // No click listener is set here; if the id is missing, titleView stays null.
    titleView = (TextView) finder.internalFindViewById(R.id.ready_for_takeoff_title);
  }

  public static class FragmentBuilder_
      extends org.androidannotations.api.builder.FragmentBuilder<ReadyToGoDialog_.FragmentBuilder_, ReadyToGoDialog>
  {

    @Override
    public ReadyToGoDialog build() {
      ReadyToGoDialog_ fragment_ = new ReadyToGoDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
