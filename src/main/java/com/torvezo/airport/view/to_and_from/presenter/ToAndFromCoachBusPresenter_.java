/*
 * Builds a coach and bus presenter for a context and root fragment. create stores both in fields
 * and then calls init_, which gets the use case and the analytics manager from them.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetCoachAndBusUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class ToAndFromCoachBusPresenter_
    extends ToAndFromCoachBusPresenter
{

    private Context context_;
    private Object rootFragment_;

    /**
     * The fields are assigned before init_ because init_ reads them.
     */
    private ToAndFromCoachBusPresenter_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static ToAndFromCoachBusPresenter_ create(Context context, Object rootFragment) {
        return new ToAndFromCoachBusPresenter_(context, rootFragment);
    }

    // Wires the presenter's dependencies for the given context and root fragment.
    private void init_() {
        useCase = GetCoachAndBusUseCase_.create(context_, rootFragment_);
        analyticsManager = AnalyticsManager_.getInstance(context_);
    }

}
