package com.torvezo.airport.newimpl.app.user.confirmlogout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

public final class ConfirmLogOutDialog_ extends ConfirmLogOutDialog
    implements a_2, b_2
{


  /**
   * The injector collects views and wires listeners through Y1 once the view exists.
   */
  private final c_2 injector = new c_2();
  private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
  private View rootView;

  private void inject(Bundle savedInstanceState) {
    c_2.b(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T T1(int id) {
    return rootView == null?null:(T) rootView.findViewById(id);
  }

  @Override
  public void W4(Bundle savedInstanceState) {
    // The injector is installed for the duration of the base call, then the previous one is
    // restored, so nested fragments keep their own.
    c_2 previousHelper = c_2.c(injector);
    inject(savedInstanceState);
    super.W4(savedInstanceState);
    c_2.c(previousHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated only when the base class supplied no view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.dialog_confirm_logout, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are looked up only after the view is created, because T1 returns null while rootView
    // is null.
    injector.a(this);
  }

  @Override
  public void d5() {
    // The view references are cleared so a destroyed view is not held after the base teardown.
    super.d5();
    rootView = null;
    confirmButton = null;
    cancelLabel = null;
  }

  @Override
  public void Y1(a_2 finder) {
    confirmButton = (Button) finder.T1(R.id.ll_confirm_logout);
    cancelLabel = (TextView) finder.T1(R.id.tv_cancel_logout);

    // Listeners are attached only to views found in the layout; a missing id leaves that action
    // without a handler.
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

  /**
   * Builder that creates the _ subclass with the arguments collected in a.
   */
  public static class FragmentBuilder_
      extends cd.c_2<ConfirmLogOutDialog_.FragmentBuilder_, ConfirmLogOutDialog>
  {

    @Override
    public ConfirmLogOutDialog d() {
      ConfirmLogOutDialog_ fragment_ = new ConfirmLogOutDialog_();
      fragment_.setArguments(a);
      return fragment_;
    }
  }
}
