/*
 * Builds a ReadyToGoPresenter with its delay use case already set: the private constructor stores
 * the context, and init_ fills delayedTaskUseCase before getInstance_ returns.
 */
package com.torvezo.airport.newimpl.presenter.user.readytogo;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.common.DelayedTaskUseCase_;

public final class ReadyToGoPresenter_ extends ReadyToGoPresenter {
    private Context context_;
    private Object rootFragment_;

    private ReadyToGoPresenter_(Context context) {
        context_ = context;
        init_();
    }

    public static ReadyToGoPresenter_ getInstance_(Context context) {
        return new ReadyToGoPresenter_(context);
    }

    private void init_() {
        // rootFragment_ is never assigned in this class, so the factory receives null for it.
        delayedTaskUseCase = DelayedTaskUseCase_.getInstance_(context_, rootFragment_);
    }

}
