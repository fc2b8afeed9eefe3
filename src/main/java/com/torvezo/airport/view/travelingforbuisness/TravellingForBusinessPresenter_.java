/*
 * Creates the presenter with its use case and analytics manager already supplied from the given
 * context and root fragment.
 */
package com.torvezo.airport.view.travelingforbuisness;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetTravellingForBusinessUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class TravellingForBusinessPresenter_
        extends TravellingForBusinessPresenter {
    private Context context;
    private Object rootFragment_;
    private TravellingForBusinessPresenter_(Context context, Object rootFragment) {
        this.context = context;
        rootFragment_ = rootFragment;
        initDependencies();
    }
    private void initDependencies() {
        getTravellingForBusinessUseCase = GetTravellingForBusinessUseCase_.create(context, rootFragment_);
        analyticsManager = AnalyticsManager_.getInstance(context);
    }

    /**
     * Each call builds a new presenter; its dependencies are set in the constructor, before any
     * bind can happen.
     */
    public static TravellingForBusinessPresenter_ newInstance_(Context context, Object rootFragment) {
        return new TravellingForBusinessPresenter_(context, rootFragment);
    }
}
