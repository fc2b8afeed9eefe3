/*
 * Builds AllFlightsPresenter from a Context and assigns each collaborator field through that
 * collaborator's own factory during construction.
 */
package com.torvezo.airport.view.allflights;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetAllFlightsFutureAndPastUsecase_;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase_;
import com.torvezo.airport.logic.usecase.flights.AddFlightUseCase_;
import com.torvezo.airport.logic.usecase.flights.CheckIsFlightAddedUseCase_;
import com.torvezo.airport.logic.usecase.flights.UpdateFlightsProvider_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.NetworkManager_;
import com.torvezo.airport.manager.NotificationHelper_;

public final class AllFlightsPresenter_
    extends AllFlightsPresenter
{

    /**
     * Never assigned here, so every factory below receives null for it.
     */
    private Context context_;
    private Object rootFragment_;

    private AllFlightsPresenter_(Context context) {
        super();
        context_ = context;
        init_();
    }

    /**
     * Each call constructs a new presenter with its own collaborators.
     */
    public static AllFlightsPresenter_ getInstance_(Context context) {
        return new AllFlightsPresenter_(context);
    }

    /**
     * Runs inside the constructor, so every field is set before any bind callback can use it.
     */
    private void init_() {
        notificationHelper = NotificationHelper_.create(context_, rootFragment_);
        searchFlightsUsecase = SearchFlightsUsecase_.newInstance(context_, rootFragment_);
        allFlightsFutureAndPastUsecase = GetAllFlightsFutureAndPastUsecase_.create(context_, rootFragment_);
        addFlightUseCase = AddFlightUseCase_.getInstance(context_, rootFragment_);
        analyticsManager = AnalyticsManager_.getInstance(context_);
        checkIsFlightAddedUseCase = CheckIsFlightAddedUseCase_.getInstance(context_, rootFragment_);
        updateFlightsProvider = UpdateFlightsProvider_.getInstance(context_, rootFragment_);
        networkManager = NetworkManager_.getInstance(context_);
    }

}
