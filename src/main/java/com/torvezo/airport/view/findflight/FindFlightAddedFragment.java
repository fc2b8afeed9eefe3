/*
 * Shows the confirmation after a flight is added: a note, a go-home button and, unless this is
 * already a return flight, a button to add the return journey, all with texts from the
 * FindFlightBean. Go home hands the flight id to MainActivity and shows the main screen. The
 * return path looks up the added flight by id and asks the suggestions use case about its city. It
 * opens the return-flight calendar, or the Find a flight screen when there is no suggestion or an
 * error. The generated subclass fills the fields from arguments, injection and view binding before
 * updateFlightDetails runs.
 */
package com.torvezo.airport.view.findflight;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.torvezo.airport.data.bean.FindFlightBean;
import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.jsons.FindFlightAdded;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.newimpl.app.main.MainActivity;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.returnflight.ReturnFlightCalendarFragment_;
import com.torvezo.airport.view.main.MainFragment_;

import io.reactivex.observers.DisposableObserver;

public class FindFlightAddedFragment extends BaseFragment {

    /**
     * Comes from the "flightID" argument; it is used to look up the flight and is passed to
     * MainActivity on go home.
     */
    String flightId;
    
    AnalyticsManager analyticsManager;

    ImageView flightIcon;

    GATextView noteText;

    GATextView goHomeButton;

    GATextView returnFlightButton;

    FindFlightBean flightBean;

    /**
     * Comes from the "isReturnFlight" argument. True shows the return-flight note and hides the
     * return button.
     */
    boolean isReturnFlight = false;

    SuggestionsFlightsUsecase suggestionsUsecase;

    MyFlightsManager myFlightsManager;

    @Override
    public void onCloseRequested() {
        analyticsManager.sendItemSelectEvent("findFlightAdded/back");
        // Back does not step to the previous screen: the stack is emptied, then a new main
        // fragment is shown.
        getNavigationProvider().clearBackStack();
        getNavigationProvider().showFragment(MainFragment_.builder().build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void navigateToFindFlight() {
        getNavigationProvider().showFragment(FindFlightFragment_.builder().build());
    }

    /**
     * The return leg runs the other way from the added flight's place: the calendar opens on the
     * days of that place's flights in the opposite direction, from its suggestion.
     */
    private void navigateToReturnFlight() {
        // The result is used without a null check, so flightId must name a flight held by
        // MyFlightsManager.
        MyFlightModel flight = myFlightsManager.getMyFlights().getMyFLightForID(flightId);
        // Any type other than "departure", null included, is handled as an arrival. For example,
        // for a departure the place is the destination city, the use case is asked for "arrival",
        // and the calendar gets the suggestion's arrivals.
        boolean departure = "departure".equals(flight.getType());
        String place = (departure ? flight.getDestination() : flight.getOrigin()).getCity();
        suggestionsUsecase.execute(new DisposableObserver<TorvezoResponse<FlightSuggestion>>() {
            @Override
            public void onNext(TorvezoResponse<FlightSuggestion> response) {
                // No suggestion for the place: Find a flight, as on an error.
                if (response.data.isEmpty()) {
                    navigateToFindFlight();
                    return;
                }
                // Only the first suggestion is used.
                FlightSuggestion suggestion = response.data.get(0);
                // flightType carries the added flight's own type, and isReturning marks the leg as
                // a return.
                getNavigationProvider().showFragment(ReturnFlightCalendarFragment_.builder().destination(place)
                        .flightType(flight.getType()).isReturning(true)
                        .activeDates(departure ? suggestion.getArrivals() : suggestion.getDepartures()).build());
            }

            @Override
            public void onError(Throwable e) {
                navigateToFindFlight();
            }

            @Override
            public void onComplete() {
            }
        }, SuggestionsFlightsUsecase.Params.of(place, departure ? "arrival" : "departure", null));
    }

    /**
     * Sends a screen-view event on each call. It needs flightBean to hold data and the three views
     * to be bound, because none is checked for null.
     */
    void updateFlightDetails() {
        analyticsManager.sendScreenViewEvent("FlightAdded");
        FindFlightAdded data = flightBean.get().getFlightAdded();

        noteText.setText(isReturnFlight ? data.getReturnFlightNote() : data.getNote());
        goHomeButton.setText(data.getGoHome());
        if (isReturnFlight) {
            returnFlightButton.setVisibility(View.GONE);
        } else {
            returnFlightButton.setVisibility(View.VISIBLE);
            returnFlightButton.setText(data.getAddReturnJourney());
        }
    }

    void onReturnFlightClicked() {
        analyticsManager.sendItemSelectEvent("findFlightAdded/returnFlight");
        navigateToReturnFlight();
    }

    void onGoHomeClicked() {
        analyticsManager.sendItemSelectEvent("findFlightAdded/goHome");
        // Only MainActivity has setFlightIdToShow; from any other host the click logs and stops
        // after the analytics event.
        if(!(getActivity() instanceof MainActivity)) {
            Log.d("FindFlightAddedFragment", "Can not perform onGoHomeClicked event in FindFlightAddedFragment, because parent activity is not instance of MainActivity");
            return;
        }
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setFlightIdToShow(flightId);
        mainActivity.showMainFragment();
    }
}
