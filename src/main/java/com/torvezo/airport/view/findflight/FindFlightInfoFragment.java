/*
 * Shows the details of one found flight and lets the user add it or cancel, acting as the view for
 * FindFlightInfoPresenter. The subclass fills the argument and view fields, then calls
 * passArgumentsToPresenter after onLoaded. The presenter is bound in onStart and unbound in
 * onStop. Through the interface, the set methods fill the screen and the show and dismiss methods
 * navigate, while the two click handlers only forward to the presenter.
 */
package com.torvezo.airport.view.findflight;

import android.view.View;
import android.widget.ImageView;

import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.FlightStatusHelper;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.info.FindFlightInfoInterface;
import com.torvezo.airport.view.findflight.info.FindFlightInfoModel;
import com.torvezo.airport.view.findflight.info.FindFlightInfoPresenter;
import com.torvezo.airport.view.notification.allow.NotificationAllowFragment_;
import com.torvezo.airport.view.notification.settings.NotificationsSettingsFragment_;

public class FindFlightInfoFragment
        extends BaseFragment
        implements FindFlightInfoInterface
{

    /**
     * Read from the arguments by the subclass, and also used in setFlightDetails to decide whether
     * the flight counts as disrupted.
     */
    String flightType;

    FlightSearchDetails flightSearchDetails;

    /**
     * Stays 0 when the argument is absent.
     */
    long selectedDateMillis;

    AppSettings_ appSettings;

    FindFlightInfoPresenter presenter;

    GATextView flightDateView;

    GATextView originView;

    GATextView destinationView;

    GATextView typeAndTimeView;

    ImageView headerImageView;

    GATextView statusView;

    GATextView gateView;

    GATextView numberView;

    GATextView terminalTextView;

    GATextView gateValueView;

    GATextView flightNumberView;

    GATextView terminalDetailView;

    ImageView logoView;

    GATextView addFlightView;

    GATextView cancelView;

    /**
     * Must run after the arguments are read. The subclass calls it at the end of onViewChanged,
     * which comes before onStart binds the view.
     */
    void passArgumentsToPresenter() {
        presenter.setFlightType(flightType);
        presenter.setFlightSearchDetails(flightSearchDetails);
        presenter.setSelectedDateInMilliseconds(selectedDateMillis);
    }

    void addFlight() {
        presenter.addFlight();
    }

    void cancel() {
        presenter.onCancel();
    }

    @Override
    public void setFlightDate(String flightDate) {
        flightDateView.setText(flightDate);
    }

    @Override
    public void setFlightDetails(FlightSearchDetails details) {
        // Expects details, its origin and its destination to be non-null, because their cities are
        // read without checks.
        originView.setText(details.getOrigin().getCity());
        destinationView.setText(details.getDestination().getCity());
        flightNumberView.setText(details.getFlightNumber());
        terminalDetailView.setText(details.getTerminal());
        // Hides the add button when the flight is disrupted for the chosen flightType, or is
        // cancelled or removed. This method never makes the button visible again.
        if (FlightStatusHelper.isDisruptedForType(details, flightType) ||
                FlightStatusHelper.isCancelledOrRemoved(details)) {
            addFlightView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGateValueText(String gate) {
        gateValueView.setText(gate);
    }

    @Override
    public void setStatusText(String status) {
        statusView.setText(status);
    }

    @Override
    public void setTypeAndTime(int resourceId, String time) {
        // Formats the string resource with time as its argument, so a resource holding one
        // placeholder shows the time in its place.
        typeAndTimeView.setText(getResources().getString(resourceId, time));
    }

    @Override
    public void setLabels(FindFlightInfoModel model) {
        gateView.setText(model.getGate());
        numberView.setText(model.getNumber());
        terminalTextView.setText(model.getTerminal());
        addFlightView.setText(model.getAddFlight());
        cancelView.setText(model.getCancel());
    }

    @Override
    public void showNotificationAllow() {
        // Each navigation method goes through the base class's provider and builds a fresh target
        // fragment.
        getNavigationProvider().showFragment(NotificationAllowFragment_.builder().build());
    }

    @Override
    public void dismiss() {
        getNavigationProvider().navigateBack();
    }

    @Override
    public void showFlightAdded() {
        getNavigationProvider().showFragment(FindFlightAddedFragment_.createBuilder().build());
    }

    @Override
    public void showNotificationsSettings() {
        getNavigationProvider().showFragment(NotificationsSettingsFragment_.builder().build());
    }

    @Override
    public void showDetails() {
        // Loads two fixed resource images through PicassoManager's Picasso instance into the logo
        // and header views.
        PicassoManager.getInstance().getPicasso().load(2131165291).into(logoView);
        PicassoManager.getInstance().getPicasso().load(2131165447).into(headerImageView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each bind in onStart is paired with an unbind in onStop. By onStart, onViewChanged has
        // already set the view fields the presenter's calls write to.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
    }
}
