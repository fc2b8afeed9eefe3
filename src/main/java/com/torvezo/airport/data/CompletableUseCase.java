package com.torvezo.airport.data;

import io.reactivex.Completable;

import p9.c_2;

/**
 * Subclasses supply the Completable; execute subscribes it on the scheduler from r9 and observes
 * on the one from v8.
 */
public abstract class CompletableUseCase<Params> {

  /**
   * Holds only the latest observer passed to execute; nothing here reads it back.
   */
  private c_2 observer;

  protected abstract Completable buildCompletable(Params params);

  public void execute(c_2 observer, Params params) {
    this.observer = observer;
    buildCompletable(params)
        .m(r9.a_2.b())
        .i(v8.a_2.a())
        .b(observer);
  }

}
