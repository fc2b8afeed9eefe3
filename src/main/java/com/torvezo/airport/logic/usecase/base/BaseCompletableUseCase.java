package com.torvezo.airport.logic.usecase.base;

import io.reactivex.Completable;

import v8.a_2;

/**
 * Base for use cases that return a Completable; subclasses wrap their work with applySchedulers.
 */
public abstract class BaseCompletableUseCase {

    // Moves the work onto the r9.a_2.b() scheduler and delivers results on the v8.a_2.a() scheduler.
    public Completable applySchedulers(Completable obs) {
        return obs.m(r9.a_2.b())
                .i(a_2.a());
    }
}
