/*
 * Builds a cycling presenter for a context and root fragment. create stores both in fields and
 * then calls init_, which gets the analytics manager and the use case from them.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetCyclingUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class ToAndFromCyclingPresenter_
    extends ToAndFromCyclingPresenter
{

    private Context context_;
    private Object rootFragment_;

    /**
     * The fields are assigned before init_ because init_ reads them.
     */
    private ToAndFromCyclingPresenter_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static ToAndFromCyclingPresenter_ create(Context context, Object rootFragment) {
        return new ToAndFromCyclingPresenter_(context, rootFragment);
    }

    // Wires the presenter's dependencies for the given context and root fragment.
    private void init_() {
        analyticsManager = AnalyticsManager_.getInstance(context_);
        useCase = GetCyclingUseCase_.create(context_, rootFragment_);
    }

}
