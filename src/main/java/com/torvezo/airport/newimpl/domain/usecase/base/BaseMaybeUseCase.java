/*
 * Wraps a Maybe so its upstream work runs on the IO scheduler and its success, empty or error
 * signal reaches subscribers on the Android main thread.
 */
package com.torvezo.airport.newimpl.domain.usecase.base;

import io.reactivex.Maybe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseMaybeUseCase<R> {
    public Maybe<R> applySchedulers(Maybe<R> upstream) {
        return upstream
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
