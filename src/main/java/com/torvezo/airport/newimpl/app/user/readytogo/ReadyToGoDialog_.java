package com.torvezo.airport.newimpl.app.user.readytogo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

public final class ReadyToGoDialog_ extends ReadyToGoDialog
    implements a_2, b_2
{


  /**
   * Injector that binds titleView through Y1.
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
    // The injector is swapped in around the base call, then the previous one is restored.
    c_2 previousHelper = c_2.c(injector);
    inject(savedInstanceState);
    super.W4(savedInstanceState);
    c_2.c(previousHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Falls back to the dialog_ready_to_go layout when the base class returns no view.
      rootView = inflater.inflate(R.layout.dialog_ready_to_go, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding runs after the view exists, so T1 can find views.
    injector.a(this);
  }

  @Override
  public void d5() {
    // titleView is cleared with the view so it is not held after teardown.
    super.d5();
    rootView = null;
    titleView = null;
  }

  @Override
  public void Y1(a_2 finder) {
    titleView = (TextView) finder.T1(R.id.ready_for_takeoff_title);
  }

  public static class FragmentBuilder_
      extends cd.c_2<ReadyToGoDialog_.FragmentBuilder_, ReadyToGoDialog>
  {

    @Override
    public ReadyToGoDialog d() {
      ReadyToGoDialog_ fragment_ = new ReadyToGoDialog_();
      fragment_.setArguments(a);
      return fragment_;
    }
  }
}
