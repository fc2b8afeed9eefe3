package com.torvezo.airport.newimpl.app.user.leavepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

public final class LeavePageDialog_ extends LeavePageDialog
    implements a_2, b_2
{


  /**
   * Injector that wires views and listeners through Y1.
   */
  private final c_2 injector = new c_2();
  private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
  private View rootView;

  private void inject(Bundle savedInstanceState) {
    c_2.b(this);
  }

  /**
   * Entry point for building this dialog; the builder creates the _ subclass.
   */
  public static LeavePageDialog_.FragmentBuilder_ builder() {
    return new LeavePageDialog_.FragmentBuilder_();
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
      // Falls back to the dialog_leave_page layout when the base class returns no view.
      rootView = inflater.inflate(R.layout.dialog_leave_page, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are looked up here because T1 needs a non-null rootView.
    injector.a(this);
  }

  @Override
  public void d5() {
    // The view references are cleared after the base teardown so the destroyed view is not held.
    super.d5();
    rootView = null;
    confirmButton = null;
    cancelButton = null;
  }

  @Override
  public void Y1(a_2 finder) {
    confirmButton = (Button) finder.T1(R.id.lp_on_land_leave_button);
    cancelButton = (Button) finder.T1(R.id.lp_on_land_stay_button);

    // A missing button leaves that action without a click handler.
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
      extends cd.c_2<LeavePageDialog_.FragmentBuilder_, LeavePageDialog>
  {

    @Override
    public LeavePageDialog d() {
      LeavePageDialog_ fragment_ = new LeavePageDialog_();
      fragment_.setArguments(a);
      return fragment_;
    }
  }
}
