/*
 * Concrete ServicesPresenter created only through newInstance, whose constructor fills
 * servicesUseCase from GetServicesUseCase_.getInstance_ before the presenter can be bound, so
 * loadServices has a use case to call.
 */
package com.torvezo.airport.newimpl.presenter.bookandorder.services;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.bookandorder.GetServicesUseCase_;

public final class ServicesPresenter_
    extends ServicesPresenter {
  private Context context;
  private Object dependency;
  
  private ServicesPresenter_(Context context) {
    this.context = context;
    initDependencies();
  }
  
  public static ServicesPresenter_ newInstance(Context context) {
    return new ServicesPresenter_(context);
  }
  
  private void initDependencies() {
    servicesUseCase = GetServicesUseCase_.getInstance_(context, dependency);
  }
  
}
