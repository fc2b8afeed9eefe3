/*
 * Builds the destination presenter with its collaborators. create passes the context and root
 * fragment to the constructor, which runs init_ to fill every injected field before returning. The
 * storage, analytics and network managers come from getInstance calls on the context. The
 * suggestion use case and the label mapper are built with both the context and the root fragment.
 */
package com.torvezo.airport.view.findflight.destination;

import android.content.Context;

import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.NetworkManager_;
import com.torvezo.airport.manager.StorageManager_;

public final class FindFlightDestinationPresenter_
    extends FindFlightDestinationPresenter
{
    private Context context_;
    private Object rootFragment_;

    private FindFlightDestinationPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FindFlightDestinationPresenter_ create(Context context, Object rootFragment) {
        return new FindFlightDestinationPresenter_(context, rootFragment);
    }

    /**
     * Must complete before any bind, because onFirstBind uses the mapper, storage and analytics
     * fields set here.
     */
    private void init_() {
        storageManager = StorageManager_.getInstance(context_);
        analyticsManager = AnalyticsManager_.getInstance(context_);
        networkManager = NetworkManager_.getInstance(context_);
        suggestionsFlightsUsecase = SuggestionsFlightsUsecase_.newInstance(context_, rootFragment_);
        modelMapper = FindFlightDestinationModelMapper_.create(context_, rootFragment_);
    }

}
