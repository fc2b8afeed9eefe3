/*
 * Shows a calendar for picking a flight date and passes every user action to a
 * ReturnFlightPresenter, which calls back through ReturnFlightViewInterface to mark active dates,
 * move or select days and report the chosen date. setupViews wires the calendar listeners and
 * gives the presenter its starting values, so the views must be bound before it runs. The
 * presenters are bound in onStart and unbound in onStop. A chosen date either opens the results
 * screen or goes back to a waiting listener.
 */
package com.torvezo.airport.view.findflight.returnflight;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.ISO8601;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.FindFlightListener;
import com.torvezo.airport.view.findflight.FindFlightResultFragment_;
import com.torvezo.airport.view.findflight.calendar.DecoratorDate;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarDecorator;
import com.torvezo.airport.view.findflight.returnflight.presenter.ReturnFlightPresenter;
import com.torvezo.airport.view.findflight.returnflight.presenter.ReturnFlightViewInterface;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;

public class ReturnFlightCalendarFragment extends BaseFragment implements ReturnFlightViewInterface {

    /**
     * ISO 8601 date strings whose first entry getChosenDate parses; when null, the presenter is
     * given an empty list instead.
     */
    List<String> activeDates;

    long dateInMilliseconds;

    String date;

    String destination;

    String flightType;

    boolean returning;

    /**
     * When null, a chosen date opens the results screen; otherwise the date is handed to this
     * listener.
     */
    FindFlightListener.DateListener dateListener;

    FindFlightCalendarDecorator decorator;

    ToolbarView toolbarView;
    GATextView dataText;
    GATextView titleText;
    MaterialCalendarView calendarView;
    GATextView confirmButton;

    ReturnFlightPresenter presenter;
    ToolbarPresenter toolbarPresenter;

    void setupViews() {
            // The title keeps its layout text on a return leg; otherwise the departure sub-header
            // replaces it.
            if (!returning) {
                titleText.setText(getString(R.string.calender_sub_header_departure));
            }
            toolbarView.setToolbarPresenter(toolbarPresenter);
            toolbarPresenter.setToolbarType("return_flight");
            calendarView.setOnDateChangedListener(this::onDateChanged);
            calendarView.setOnMonthChangedListener(this::onMonthChanged);
            // Hands the presenter the starting date and the returning flag it works from.
            presenter.setDateInMilliseconds(dateInMilliseconds);
            presenter.setReturning(returning);
    }

    @Override
    public void setCalendarDates(List<DecoratorDate> dates, CalendarDay date) {
        // Marks the given dates relative to today, then stops days outside the shown month from
        // being clicked.
        decorator.decorateActiveDates(calendarView, dates, CalendarDay.today());
        calendarView.setAllowClickDaysOutsideCurrentMonth(false);
    }

    @Override
    public void decorateDate(CalendarDay date) {
        decorator.refreshSelectedDay(date);
    }

    /**
     * Every change is forwarded whatever the selected flag, leaving the reaction to the presenter.
     */
    private void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        presenter.onDateSelected(date);
    }

    void onConfirmClicked() {
        presenter.sendChosenDate();
    }

    /**
     * Each month change asks the presenter for suggestions for the newly shown month.
     */
    private void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        presenter.fetchSuggestions(date);
    }

    @Override
    public List<String> getActiveDays() {
        return activeDates == null ? Collections.emptyList() : activeDates;
    }

    @Override
    public long getChosenDate() {
        try {
            // Parses the first active date into epoch milliseconds; on a parse error it falls back
            // to the time of the DateManager calendar.
            return ISO8601.parse2(activeDates.get(0)).getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return DateManager.getInstance().getCalendar().getTimeInMillis();
        }
    }

    @Override
    public String getDestination() {
        return destination;
    }

    // The return leg runs in the opposite direction to the outbound one.
    @Override
    public String getFlightType() {
        // flightType must be set, since equals is called on it; any value other than the two
        // handled ones yields null.
        if (flightType.equals("departure")) {
            return "arrival";
        }

        if (flightType.equals("arrival")) {
            return "departure";
        }

        return null;
    }

    @Override
    public void onDateChosen(long date) {
        // With no listener, opens the results screen for the chosen date, the destination and the
        // reversed flight type, marked as a return flight; otherwise reports the date and pops
        // this screen.
        if(dateListener == null) {
            getNavigationProvider().showFragment(FindFlightResultFragment_.builder().withSelectedDate(date).withDestination(destination)
                .withFlightType(getFlightType()).withReturnFlight(true).build());
        } else {
            dateListener.onDateSelected(date);
            getNavigationProvider().navigateBack();
        }
    }

    @Override
    public void setCurrentDate(CalendarDay date) {
        calendarView.setCurrentDate(date);
    }

    @Override
    public void setDataText(String x) {
        dataText.setText(x);
    }

    public void setFindFlightDateListener(FindFlightListener.DateListener dateListener) {
        this.dateListener = dateListener;
    }

    @Override
    public void setSelectedDate(CalendarDay date) {
        calendarView.setSelectedDate(date);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's callbacks reach this view only between this bind and the unbind in
        // onStop.
        presenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void clearIndicator() {
                // Clearing the toolbar indicator also navigates back from this screen.
                super.clearIndicator();
                ReturnFlightCalendarFragment.this.getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
