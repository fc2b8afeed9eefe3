/*
 * Concrete presenter that the fragment creates with its activity as context and itself as
 * lifecycle owner; the constructor fills each dependency field of InAirportPresenter before create
 * returns the instance.
 */
package com.torvezo.airport.view.inairport;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetOffersModelUseCase_;
import com.torvezo.airport.logic.usecase.infopages.GetInTheAirportUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.ListenForUserLogInChangeUseCase_;

public final class InAirportPresenter_ extends InAirportPresenter
{

    /**
     * Both fields are held only so initUseCases can pass them on; each use case receives the
     * owner, while the managers take only the context.
     */
    private Context context;
    private Object lifecycleOwner;

    private InAirportPresenter_(Context context, Object lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        initUseCases();
    }

    public static InAirportPresenter_ create(Context context, Object lifecycleOwner) {
        return new InAirportPresenter_(context, lifecycleOwner);
    }

    /**
     * Use cases are built anew for each presenter with context and owner, while the analytics and
     * device managers are obtained through getInstance with the context alone.
     */
    private void initUseCases() {
        offersUseCase = GetOffersModelUseCase_.create(context, lifecycleOwner);
        analyticsManager = AnalyticsManager_.getInstance(context);
        isUserLoggedInUseCase = IsUserLoggedInUseCase_.newInstance(context, lifecycleOwner);
        infoPagesUseCase = GetInTheAirportUseCase_.create(context, lifecycleOwner);
        userLogInChangeUseCase = ListenForUserLogInChangeUseCase_.newInstance(context, lifecycleOwner);
        deviceManager = DeviceManager_.getInstance(context);
    }

}
