/*
 * Runs streaming work. A subclass creates the Observable, and execute subscribes on
 * getSubscribeOnScheduler, delivers on getObserveOnScheduler, and adds the subscription to a
 * CompositeDisposable that dispose clears.
 */
package com.torvezo.airport.data;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.disposables.CompositeDisposable;

public abstract class UseCase<T, Params> {


  private CompositeDisposable disposables = new CompositeDisposable();

  protected abstract Observable<T> createObservable(Params params);

  /**
   * Passed to observeOn; returning true lets items already queued reach the observer before an
   * error does.
   */
  protected boolean delayError() {
    return false;
  }

  public void dispose() {
    if (disposables != null) {
      disposables.clear();
    }
  }

  protected Scheduler getSubscribeOnScheduler() {
    return io.reactivex.schedulers.Schedulers.io();
  }

  protected Scheduler getObserveOnScheduler() {
    return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
  }

  public void execute(DisposableObserver<T> observer, Params params) {
    disposables.add(createObservable(params)
        .subscribeOn(getSubscribeOnScheduler())
        .observeOn(getObserveOnScheduler(), delayError())
        .subscribeWith(observer));
  }


}
