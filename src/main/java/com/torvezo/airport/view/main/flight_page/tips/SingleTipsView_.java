package com.torvezo.airport.view.main.flight_page.tips;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.component.widgets.GATextView;

import dd.a_2;
import dd.b_2;
import dd.c_2;

public final class SingleTipsView_ extends SingleTipsView
    implements a_2, b_2 {
  private boolean inflated = false;

  private final c_2 componentManager = new c_2();

  public SingleTipsView_(Context context, NavigationProvider navigationProvider1) {
    super(context, navigationProvider1);
    injectDependencies();
  }

  /**
   * onFinishInflate is called by hand because the view is made in code and not inflated from XML;
   * it inflates the layout and sets textView before bind can run.
   */
  public static SingleTipsView build(Context context, NavigationProvider navigationProvider) {
    SingleTipsView_ instance = new SingleTipsView_(context, navigationProvider);
    instance.onFinishInflate();
    return instance;
  }

  // registers this view for the view callback while the presenter is created
  private void injectDependencies() {
    // The previous component manager is put back afterwards, so nested view construction keeps its
    // own registration.
    c_2 previousComponentManager = c_2.c(this.componentManager);
    c_2.b(this);
    presenter = FlightTipsPresenter_.create(getContext(), null);
    c_2.c(previousComponentManager);
  }

  @Override
  public <T extends View> T T1(int id) {
    return findViewById(id);
  }

  @Override
  public void Y1(a_2 viewfinder) {
    textView = (GATextView) viewfinder.T1(R.id.textView);
  }

  @Override
  public void onFinishInflate() {
    // The guard keeps a repeated onFinishInflate from inflating the layout twice.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), 2131427539, this);
      componentManager.a(this);
    }
    super.onFinishInflate();
  }
}
