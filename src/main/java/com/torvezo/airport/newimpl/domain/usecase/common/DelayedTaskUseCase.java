/*
 * Builds a Completable that emits nothing and completes once the given time has passed after
 * subscription; for example, delay(500, MILLISECONDS) completes about half a second later.
 */
package com.torvezo.airport.newimpl.domain.usecase.common;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

public class DelayedTaskUseCase extends BaseCompletableUseCase {
    public Completable delay(long delay, TimeUnit timeUnit) {
        return Completable
                .complete()
                .delay(delay, timeUnit)
                .compose(this::applySchedulers);
    }
}
