package com.torvezo.airport.newimpl.domain.usecase.base;

import io.reactivex.Maybe;

import uischeduler.UiSchedulers;
import workscheduler.WorkSchedulers;

/**
 * Base for use cases returning a Maybe; subclasses route their chains through applySchedulers.
 */
public class BaseMaybeUseCase<R> {
    public Maybe<R> applySchedulers(Maybe<R> upstream) {
        // Upstream work runs on the background scheduler and results are delivered on the main
        // thread.
        return upstream
                .j(WorkSchedulers.background()).g(UiSchedulers.mainThread());
    }
}
