/*
 * Adds view binding to LeavePageDialog. When the base class returns no view, it inflates
 * dialog_leave_page, then finds the leave and stay buttons after the view is created. Their clicks
 * are forwarded to confirmButton and cancelButton. The injector is current only while onCreate
 * runs, so this dialog registers as its listener, and onDestroyView clears every view reference so
 * the next view is bound again.
 */
package com.torvezo.airport.newimpl.app.user.leavepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class LeavePageDialog_ extends LeavePageDialog
    implements HasViews, OnViewChangedListener
{


  /**
   * Injector that wires views and listeners through onViewChanged.
   */
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
  private View rootView;

  private void inject(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Entry point for creating the dialog: build() on the returned builder yields a LeavePageDialog_
   * carrying the builder's arguments.
   */
  public static LeavePageDialog_.FragmentBuilder_ builder() {
    return new LeavePageDialog_.FragmentBuilder_();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null?null:(T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static registration targets the current notifier, so the injector replaces it for the
    // duration of inject and super.onCreate, and the previous notifier is put back afterwards.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injector);
    inject(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Inflated without attaching, because the dialog fragment installs the returned view itself;
      // the container only supplies layout parameters.
      rootView = inflater.inflate(R.layout.dialog_leave_page, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are looked up here because internalFindViewById needs a non-null rootView.
    injector.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // Releases the old buttons with the hierarchy; onViewChanged assigns new ones when a view is
    // created again.
    confirmButton = null;
    cancelButton = null;
  }

  @Override
  public void onViewChanged(HasViews finder) {
    confirmButton = (Button) finder.internalFindViewById(R.id.lp_on_land_leave_button);
    cancelButton = (Button) finder.internalFindViewById(R.id.lp_on_land_stay_button);

    // Each listener is set only when its id was found, so a layout missing a button leaves that
    // field null without an exception.
    if (confirmButton != null) {
      confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          LeavePageDialog_.this.confirmButton();
        }
      });
    }
    if (cancelButton != null) {
      cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          LeavePageDialog_.this.cancelButton();
        }
      });
    }
  }

  public static class FragmentBuilder_
      extends org.androidannotations.api.builder.FragmentBuilder<LeavePageDialog_.FragmentBuilder_, LeavePageDialog>
  {

    @Override
    public LeavePageDialog build() {
      LeavePageDialog_ fragment_ = new LeavePageDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
