/*
 * Runs single-result work the same way as UseCase. createSingle builds the Single, and execute
 * runs it on the io scheduler by default, delivers on the main thread, and tracks each
 * subscription so dispose can cancel it.
 */
package com.torvezo.airport.data;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.disposables.CompositeDisposable;

public abstract class UseCaseSingle<T, Params> {


  private CompositeDisposable disposables = new CompositeDisposable();

  protected abstract Single<T> createSingle(Params params);

  /**
   * Overriding either getter changes where createSingle's work runs or where the result arrives.
   */
  protected Scheduler getSubscribeOnScheduler() {
    return io.reactivex.schedulers.Schedulers.io();
  }

  protected Scheduler getObserveOnScheduler() {
    return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
  }

  public void execute(DisposableSingleObserver<T> observer, Params params) {
    disposables.add(createSingle(params)
        .subscribeOn(getSubscribeOnScheduler())
        .observeOn(getObserveOnScheduler())
        .subscribeWith(observer));
  }

  /**
   * Cancels all live subscriptions; the use case can still be executed afterwards.
   */
  public void dispose() {
    disposables.clear();
  }

}
