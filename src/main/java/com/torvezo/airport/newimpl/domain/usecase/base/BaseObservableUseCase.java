/*
 * Applies the same scheduler wrapping to Observables: subscription work runs on IO threads, and
 * every emitted item plus the terminal event is delivered on the Android main thread.
 */
package com.torvezo.airport.newimpl.domain.usecase.base;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseObservableUseCase<R> {
    public Observable<R> applySchedulers(Observable<R> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
