package com.torvezo.airport.logic.usecase.base;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base for use cases that yield one R; subclasses wrap their Single with applySchedulers.
 */
public abstract class BaseSingleUseCase<R> {
    // Moves the work onto the io.reactivex.schedulers.Schedulers.io() scheduler and delivers results on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler.
    public Single<R> applySchedulers(Single<R> obs) {
        return obs.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
