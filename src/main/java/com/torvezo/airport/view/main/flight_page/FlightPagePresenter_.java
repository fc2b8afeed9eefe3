/*
 * Builds a FlightPagePresenter with its collaborators wired in. newInstance calls the private
 * constructor, which stores the context and the extra object and then assigns all twelve
 * collaborator fields of the parent from the factories of the matching underscore classes.
 * AnalyticsManager and DeviceManager come from getInstance with the context only, while the others
 * also receive the extra object.
 */
package com.torvezo.airport.view.main.flight_page;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetBookParkingIconLink_;
import com.torvezo.airport.logic.usecase.GetFlightByIDUsecase_;
import com.torvezo.airport.logic.usecase.GetFlightWithUpdatesById_;
import com.torvezo.airport.logic.usecase.GetOffersModelUseCase_;
import com.torvezo.airport.logic.usecase.infopages.GetInTheAirportUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.manager.FlightStatusTextProvider_;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.ListenForUserLogInChangeUseCase_;
import com.torvezo.airport.view.main.model.ArrivalsModelMapper_;
import com.torvezo.airport.view.main.model.DepartureModelMapper_;

public final class FlightPagePresenter_ extends FlightPagePresenter {

    private Context context;
    private Object extra;

    private FlightPagePresenter_(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
        // Runs after both fields are set, because every factory call reads context and most also
        // read extra.
        injectDependencies();
    }


    public static FlightPagePresenter_ newInstance(Context context, Object extra) {
        return new FlightPagePresenter_(context, extra);
    }

    private void injectDependencies() {
        analyticsManager = AnalyticsManager_.getInstance(context);
        isUserLoggedInUseCase = IsUserLoggedInUseCase_.newInstance(context, extra);
        listenForUserLogInChangeUseCase = ListenForUserLogInChangeUseCase_.newInstance(context, extra);
        deviceManager = DeviceManager_.getInstance(context);
        departureModelMapper = DepartureModelMapper_.create(context, extra);
        // This mapper is obtained through getInstance_, whereas the departure mapper comes from
        // create.
        arrivalsModelMapper = ArrivalsModelMapper_.getInstance_(context, extra);
        getFlightWithUpdatesById = GetFlightWithUpdatesById_.create(context, extra);
        getFlightByIdUsecase = GetFlightByIDUsecase_.create(context, extra);
        flightStatusTextProvider = FlightStatusTextProvider_.create(context, extra);
        getBookParkingIconLink = GetBookParkingIconLink_.create(context, extra);
        getOffersModelUseCase = GetOffersModelUseCase_.create(context, extra);
        getInTheAirportUseCase = GetInTheAirportUseCase_.create(context, extra);
    }

}
