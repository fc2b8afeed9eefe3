/*
 * Adds view binding to ConfirmLogOutDialog. If the base class supplies no view, it inflates
 * dialog_confirm_logout, and once the view exists it looks up the confirm button and cancel label.
 * Their clicks are routed to the base class's confirmButton and cancelLabel methods. onCreate
 * registers this object with its own injector, onViewCreated fires that injector, and
 * onDestroyView drops every view reference, so a recreated view is bound again from scratch.
 */
package com.torvezo.airport.newimpl.app.user.confirmlogout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ConfirmLogOutDialog_ extends ConfirmLogOutDialog
    implements HasViews, OnViewChangedListener
{


  /**
   * The injector collects views and wires listeners through onViewChanged once the view exists.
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
    // registerOnViewChangedListener adds to whichever notifier is current, so the injector is
    // swapped in around inject and the previous notifier is restored afterwards; registration
    // outside this window would land in another notifier.
    OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injector);
    inject(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // attachToRoot is false because the dialog fragment places the returned view itself; the
      // container only supplies layout parameters.
      rootView = inflater.inflate(R.layout.dialog_confirm_logout, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are looked up only after the view is created, because internalFindViewById returns null while rootView
    // is null.
    injector.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing these drops the old view hierarchy; until the next onViewChanged the fields are
    // null and internalFindViewById returns null.
    rootView = null;
    confirmButton = null;
    cancelLabel = null;
  }

  @Override
  public void onViewChanged(HasViews finder) {
    confirmButton = (Button) finder.internalFindViewById(R.id.ll_confirm_logout);
    cancelLabel = (TextView) finder.internalFindViewById(R.id.tv_cancel_logout);

    // A layout without one of the ids leaves that field null and attaches no listener to it,
    // instead of failing here.
    if (confirmButton != null) {
      confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ConfirmLogOutDialog_.this.confirmButton();
        }
      });
    }
    if (cancelLabel != null) {
      cancelLabel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ConfirmLogOutDialog_.this.cancelLabel();
        }
      });
    }
  }

  public static class FragmentBuilder_
      extends org.androidannotations.api.builder.FragmentBuilder<ConfirmLogOutDialog_.FragmentBuilder_, ConfirmLogOutDialog>
  {

    @Override
    public ConfirmLogOutDialog build() {
      // Creates the binding subclass, not the base class, and hands it the arguments the builder
      // collected.
      ConfirmLogOutDialog_ fragment_ = new ConfirmLogOutDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
