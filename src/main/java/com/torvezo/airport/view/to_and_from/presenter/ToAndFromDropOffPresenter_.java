/*
 * Builds a drop-off presenter for a context and root fragment. create stores both in fields and
 * then calls init_, which gets the analytics manager and the use case from them.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetDropOffUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class ToAndFromDropOffPresenter_
    extends ToAndFromDropOffPresenter
{

    private Context context_;
    private Object rootFragment_;

    /**
     * The fields are assigned before init_ because init_ reads them.
     */
    private ToAndFromDropOffPresenter_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static ToAndFromDropOffPresenter_ create(Context context, Object rootFragment) {
        return new ToAndFromDropOffPresenter_(context, rootFragment);
    }

    // Wires the presenter's dependencies for the given context and root fragment.
    private void init_() {
        analyticsManager = AnalyticsManager_.getInstance(context_);
        useCase = GetDropOffUseCase_.create(context_, rootFragment_);
    }

}
