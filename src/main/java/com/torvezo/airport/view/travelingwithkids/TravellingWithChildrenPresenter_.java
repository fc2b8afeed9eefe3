/*
 * Builds the presenter from a context and an owner and fills in its use case and analytics manager
 * in the constructor, so both are set before create returns.
 */
package com.torvezo.airport.view.travelingwithkids;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetTravellingWithKidsUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class TravellingWithChildrenPresenter_
    extends TravellingWithChildrenPresenter
{

    private Context context;
    private Object owner ;

    private TravellingWithChildrenPresenter_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        initDependencies();
    }

    public static TravellingWithChildrenPresenter_ create(Context context, Object owner) {
        return new TravellingWithChildrenPresenter_(context, owner);
    }

    private void initDependencies() {
        // A new use case is created for each presenter, while the analytics manager is obtained
        // through getInstance with the context alone.
        useCase = GetTravellingWithKidsUseCase_.create(context, owner);
        analyticsManager = AnalyticsManager_.getInstance(context);
    }

}
