package com.torvezo.airport.logic.usecase.base;

import io.reactivex.Flowable;

import v8.a_2;

/**
 * Base for use cases that emit a stream of R; subclasses wrap their stream with applySchedulers.
 */
public abstract class BaseFlowableUseCase<R> {
    // Moves the work onto the r9.a_2.b() scheduler and delivers results on the v8.a_2.a() scheduler.
    public Flowable<R> applySchedulers(Flowable<R> obs) {
        return obs.q(r9.a_2.b())
                .g(a_2.a());
    }
}
