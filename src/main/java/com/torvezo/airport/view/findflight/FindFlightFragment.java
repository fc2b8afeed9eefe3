/*
 * A search form for flights: the user picks departures or arrivals, a day and a destination, then
 * starts a search. Clicks are forwarded to FindFlightPresenter, which is bound to this fragment in
 * onStart and drives the form through the FindFlightModelInterface callbacks. Those callbacks also
 * open the calendar, the destination search or the results screen. The calendar and destination
 * screens report back through listeners, onDateSelected and onDestinationSelected, and both hand
 * the value to the presenter.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarFragment;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarFragment_;
import com.torvezo.airport.view.findflight.search.FindFlightModel;
import com.torvezo.airport.view.findflight.search.FindFlightModelInterface;
import com.torvezo.airport.view.findflight.search.FindFlightPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FindFlightFragment extends BaseFragment implements FindFlightModelInterface,
        CompoundButton.OnCheckedChangeListener, FindFlightListener.DateListener {

    FindFlightPresenter presenter;

    RadioButton departureRadio;
    RadioButton arrivalRadio;
    RadioButton todayRadio;
    RadioButton tomorrowRadio;

    ImageView statusImage;

    GATextView departureOptionText;
    GATextView arrivalOptionText;
    GATextView departureLabelText;
    GATextView dateValueText;
    GATextView destinationText;
    GATextView dateText;
    GATextView todayLabel;
    GATextView tomorrowLabel;
    GATextView findButton;

    ToolbarView toolbarView;

    ViewGroup departureContainer;
    ViewGroup arrivalContainer;
    GATextView titleText;

    ToolbarPresenter toolbarPresenter;

    /**
     * This fragment becomes the checked-change listener of both direction radios, so each toggle
     * updates the status icon through onCheckedChanged.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("find_flight");
        arrivalRadio.setOnCheckedChangeListener(this);
        departureRadio.setOnCheckedChangeListener(this);
    }

    void loadDefaults() {
        presenter.onCalendarClick();
    }

    @Override
    public void showModel(FindFlightModel model) {
        titleText.setText(model.getLabel());
        departureOptionText.setText(model.getRadioButtonDeparture());
        arrivalOptionText.setText(model.getRadioButtonArrival());
        departureLabelText.setText(model.getDepartureLabel());
        todayLabel.setText(model.getTodayLabel());
        tomorrowLabel.setText(model.getTomorrowLabel());
        findButton.setText(model.getFind());
    }

    @Override
    public void updateModel(FindFlightModel modelNew) {
        // Each setChecked call may fire onCheckedChanged, which loads an icon for whichever button
        // changed, whether it became checked or not. Calling showArrivalIcon last fixes the final
        // icon.
        departureRadio.setChecked(false);
        arrivalRadio.setChecked(true);
        departureLabelText.setText(modelNew.getArrivalLabel());
        dateValueText.setText(modelNew.getArrivingOn());
        showArrivalIcon();
    }

    @Override
    public void setAvailableDates(long currentDate, List<Date> dates) {
        // The dates are copied into a new ArrayList for the arguments. The listener is set before
        // the calendar is shown, so a chosen date comes back through onDateSelected.
        FindFlightCalendarFragment fragmentCalendar = FindFlightCalendarFragment_.
                builder().
                arg("activeDates", new ArrayList<>(dates)).
                arg("chosenDate", currentDate).
                build();
        fragmentCalendar.setFindFlightListener(this);
        getNavigationProvider().showFragment(fragmentCalendar);
    }

    @Override
    public void showLabels(FindFlightModel model) {
        // The departure counterpart of updateModel, including the explicit icon call after the
        // radio changes.
        departureRadio.setChecked(true);
        arrivalRadio.setChecked(false);
        departureLabelText.setText(model.getDepartureLabel());
        dateValueText.setText(model.getDepartingOn());
        showDepartureIcon();
    }

    @Override
    public void hideLoading() {
        // Swaps the background of destinationText while keeping its padding. findButton is
        // re-enabled only by resetDate, not here.
        ViewUtils.setViewBackgroundWithPersistantPadding(destinationText, 2131165293);
    }

    private void setButtonChecked(Button button, boolean value) {
        if (value) {
            button.setBackgroundResource(2131165316);
            button.setTextColor(getResources().getColor(2131034314));
        } else {
            button.setBackgroundResource(2131165301);
            button.setTextColor(getResources().getColor(2131034212));
        }
    }

    @Override
    public void showLoading() {
        // Disables findButton so no second search starts while loading; resetDate enables it
        // again.
        ViewUtils.setViewBackgroundWithPersistantPadding(findButton, 2131165296);
        findButton.setEnabled(false);
    }

    @Override
    public void showError() {
        ViewUtils.setViewBackgroundWithPersistantPadding(destinationText, 2131165311);
    }

    @Override
    public void hideError() {
        // Resource id 0 clears the background instead of setting another drawable.
        destinationText.setBackgroundResource(0);
    }

    void onFindFlightClicked() {
        presenter.onFindClick();
    }

    void onDepartureFieldClicked() {
        presenter.onDeparturesClick();
    }

    void onArrivalFieldClicked() {
        presenter.onArrivalsClick();
    }

    void onFlightTypeClicked() {
        presenter.onDestinationClick();
    }

    void onTodayClicked() {
        presenter.onTodayClick();
    }

    void onTomorrowClicked() {
        presenter.onTomorrowClick();
    }

    @Override
    public void showDatePicker() {
        // Checks today and unchecks tomorrow; onDataLoaded does the reverse and clearDaySelection
        // unchecks both.
        todayRadio.setChecked(true);
        tomorrowRadio.setChecked(false);
    }

    @Override
    public void clearDaySelection() {
        todayRadio.setChecked(false);
        tomorrowRadio.setChecked(false);
    }

    @Override
    public void showFlightType(String message) {
        // The results screen takes the presenter's current date and destination at the moment of
        // the call, with the given string as its flight type.
        FindFlightResultFragment fragment = FindFlightResultFragment_.builder().
                withSelectedDate(presenter.getSelectedDateInMilliseconds()).
                withDestination(presenter.getDestinationText()).
                withFlightType(message).
                build();
        getNavigationProvider().showFragment(fragment);
    }

    @Override
    public void onDataLoaded() {

        todayRadio.setChecked(false);
        tomorrowRadio.setChecked(true);
    }

    @Override
    public void resetDate() {
        ViewUtils.setViewBackgroundWithPersistantPadding(findButton, 2131165297);
        findButton.setEnabled(true);
    }

    @Override
    public void setDateText(String text) {
        dateText.setText(text);
    }

    private void onDestinationSelected(FlightSuggestion input) {
        presenter.setFlightSuggestion(input);
    }

    @Override
    public void showDestination(String destinationName) {
        destinationText.setText(destinationName);
    }

    private void showDepartureIcon() {
        PicassoManager.getInstance().getPicasso().load(2131165448).into(statusImage);
    }

    private void showArrivalIcon() {
        PicassoManager.getInstance().getPicasso().load(2131165443).into(statusImage);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // isChecked is ignored, so both checking and unchecking a radio land here, and the icon
        // follows the button that changed last. Other ids do nothing.
        switch (buttonView.getId()) {
            case R.id.view2:
                showArrivalIcon();
                break;
            case R.id.view3:
                showDepartureIcon();
                break;
        }

    }

    @Override
    public void clearFields() {
        // Only the status icon is reset here.
        showDepartureIcon();
    }

    @Override
    public void onDateSelected(long time) {
        presenter.setDate(time);
    }

    @Override
    public void showMessage(Boolean arriving, String flightType) {
        // The builder sets only the direction and flight type, so apiDate stays null in the new
        // fragment. The listener is attached before the fragment is shown and relays the picked
        // suggestion to the presenter.
        FindFlightDestinationFragment fragment = FindFlightDestinationFragment_.builder().withArriving(arriving).withFlightType(flightType).build();
        fragment.setFindFlightListener(new FindFlightListener.DestinationListener() {
            @Override
            public void onDestinationSelected(FlightSuggestion input) {
                FindFlightFragment.this.onDestinationSelected(input);
            }
        });
        getNavigationProvider().showFragment(fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {

            private void goBack(DialogInterface dialog, int which) {
                // The positive button runs the activity's back handling; the other button is given
                // a null listener.
                FindFlightFragment.this.getActivity().onBackPressed();
            }

            @Override
            public void clearIndicator() {
                // Here the toolbar indicator asks for confirmation in an alert instead of leaving
                // at once, as the destination screen does.
                super.clearIndicator();
                Resources res = FindFlightFragment.this.getResources();
                FindFlightFragment.this.showAlertDialog(res.getString(2131558776),
                        res.getString(2131558443), res.getString(2131558690),
                        res.getString(2131558502), (dialog, which) -> goBack(dialog, which), null);
            }

        });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    @Override
    public void setButtonsEnabled(boolean todayButton, boolean tomorrowButton) {
        // A day that is being disabled is unchecked first, while an enabled day keeps its current
        // state. For example, (true, false) leaves today as it was and unchecks and disables
        // tomorrow together with its label.
        if (!todayButton) {
            todayRadio.setChecked(false);
        }

        if (!tomorrowButton) {
            tomorrowRadio.setChecked(false);
        }

        todayRadio.setEnabled(todayButton);
        todayLabel.setEnabled(todayButton);

        tomorrowRadio.setEnabled(tomorrowButton);
        tomorrowLabel.setEnabled(tomorrowButton);
    }
}
