package com.torvezo.airport.logic.usecase.base;

import io.reactivex.Completable;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base for use cases that return a Completable; subclasses wrap their work with applySchedulers.
 */
public abstract class BaseCompletableUseCase {

    // Moves the work onto the io.reactivex.schedulers.Schedulers.io() scheduler and delivers results on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler.
    public Completable applySchedulers(Completable obs) {
        return obs.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
