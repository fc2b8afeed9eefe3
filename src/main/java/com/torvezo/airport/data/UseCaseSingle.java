package com.torvezo.airport.data;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import p9.e_2;

import w8.a_2;

/**
 * Single counterpart of UseCase; subscriptions are collected in the same way.
 */
public abstract class UseCaseSingle<T, Params> {


  private a_2 disposables = new a_2();

  protected abstract Single<T> createSingle(Params params);

  protected Scheduler getSubscribeOnScheduler() {
    return r9.a_2.b();
  }

  protected Scheduler getObserveOnScheduler() {
    return v8.a_2.a();
  }

  /**
   * Each call adds a new subscription; earlier ones stay live until the container is cleared.
   */
  public void execute(e_2<T> observer, Params params) {
    disposables.a(createSingle(params)
        .s(getSubscribeOnScheduler())
        .o(getObserveOnScheduler())
        .t(observer));
  }

}
