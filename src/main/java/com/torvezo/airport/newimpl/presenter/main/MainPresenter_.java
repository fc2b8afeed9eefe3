/*
 * Concrete MainPresenter built through newInstance; it stores the context, and its initialization
 * step does nothing.
 */
package com.torvezo.airport.newimpl.presenter.main;

import android.content.Context;

public final class MainPresenter_
    extends MainPresenter {
  private Context context;
  
  private MainPresenter_(Context context) {
    this.context = context;
    initialize();
  }
  
  public static MainPresenter_ newInstance(Context context) {
    return new MainPresenter_(context);
  }
  
  private void initialize() {
    
  }
  
}
