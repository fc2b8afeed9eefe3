/*
 * Builds a driving presenter for a context and root fragment. create stores both in fields and
 * then calls init_, which gets all seven collaborators from them. Every factory receives the
 * context, and most also receive the root fragment.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Context;

import com.torvezo.airport.data.bean.MockCarParksBean_;
import com.torvezo.airport.logic.usecase.GetBookParkingLink_;
import com.torvezo.airport.logic.usecase.GetSeeDrivingTimesLink_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.car.CarParksProviderMock_;
import com.torvezo.airport.view.to_and_from.GoogleIntentHelper_;

public final class ToAndFromDrivingPresenter_
    extends ToAndFromDrivingPresenter
{

    private Context context_;
    private Object rootFragment_;

    /**
     * The fields are assigned before init_ because init_ reads them.
     */
    private ToAndFromDrivingPresenter_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static ToAndFromDrivingPresenter_ create(Context context, Object rootFragment) {
        return new ToAndFromDrivingPresenter_(context, rootFragment);
    }

    // Wires the presenter's dependencies for the given context and root fragment.
    private void init_() {
        carParksBean = MockCarParksBean_.getInstance(context_);
        intentHelper = GoogleIntentHelper_.newInstance(context_, rootFragment_);
        appOpener = ThirdPartApplicationOpener_.create(context_, rootFragment_);
        analyticsManager = AnalyticsManager_.getInstance(context_);
        drivingTimesUseCase = GetSeeDrivingTimesLink_.newInstance(context_, rootFragment_);
        // The car parks provider set here feeds buildTravelModel, while carParksBean feeds the
        // north and south car park list methods.
        carParksProvider = CarParksProviderMock_.getInstance(context_, rootFragment_);
        bookParkingUseCase = GetBookParkingLink_.create(context_, rootFragment_);
    }

}
