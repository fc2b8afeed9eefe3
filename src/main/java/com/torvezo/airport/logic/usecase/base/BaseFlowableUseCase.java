package com.torvezo.airport.logic.usecase.base;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base for use cases that emit a stream of R; subclasses wrap their stream with applySchedulers.
 */
public abstract class BaseFlowableUseCase<R> {
    // Moves the work onto the io.reactivex.schedulers.Schedulers.io() scheduler and delivers results on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler.
    public Flowable<R> applySchedulers(Flowable<R> obs) {
        return obs.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
