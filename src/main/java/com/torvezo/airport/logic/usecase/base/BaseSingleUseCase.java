package com.torvezo.airport.logic.usecase.base;

import io.reactivex.Single;

import v8.a_2;

/**
 * Base for use cases that yield one R; subclasses wrap their Single with applySchedulers.
 */
public abstract class BaseSingleUseCase<R> {
    // Moves the work onto the r9.a_2.b() scheduler and delivers results on the v8.a_2.a() scheduler.
    public Single<R> applySchedulers(Single<R> obs) {
        return obs.s(r9.a_2.b())
                .o(a_2.a());
    }
}
