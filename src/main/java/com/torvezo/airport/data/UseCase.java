package com.torvezo.airport.data;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import p9.d_2;

import w8.a_2;

/**
 * Runs an Observable use case; every subscription goes into one container so dispose cancels all
 * of them.
 */
public abstract class UseCase<T, Params> {


  private a_2 disposables = new a_2();

  protected abstract Observable<T> createObservable(Params params);

  /**
   * When overridden to true, errors are delivered after the items already queued.
   */
  protected boolean delayError() {
    return false;
  }

  public void dispose() {
    if (disposables != null) {
      disposables.d();
    }
  }

  protected Scheduler getSubscribeOnScheduler() {
    return r9.a_2.b();
  }

  protected Scheduler getObserveOnScheduler() {
    return v8.a_2.a();
  }

  /**
   * Schedulers come from overridable hooks, so subclasses can change threading.
   */
  public void execute(d_2<T> observer, Params params) {
    disposables.a(createObservable(params)
        .subscribeOn(getSubscribeOnScheduler())
        .observeOn(getObserveOnScheduler(), delayError())
        .subscribeWith(observer));
  }


}
