/*
 * Runs one-shot work that has no result. A subclass builds the Completable, and execute subscribes
 * it on the io scheduler and reports completion or error to the observer on the Android main
 * thread.
 */
package com.torvezo.airport.data;

import io.reactivex.Completable;

import io.reactivex.observers.DisposableCompletableObserver;

public abstract class CompletableUseCase<Params> {

  private DisposableCompletableObserver observer;

  protected abstract Completable buildCompletable(Params params);

  public void execute(DisposableCompletableObserver observer, Params params) {
    this.observer = observer;
    buildCompletable(params)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

}
