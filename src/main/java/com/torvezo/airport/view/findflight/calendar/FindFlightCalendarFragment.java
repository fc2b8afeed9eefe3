/*
 * Screen that shows a MaterialCalendarView for picking a flight date and serves as the view half
 * of FindFlightDatePresenter. FindFlightCalendarFragment_ fills its fields from arguments, widgets
 * and presenters, then calls setupCalendar. onStart binds the presenter, which pushes labels,
 * active dates and the selection back through the FindFlightDateView methods. Day taps go to the
 * presenter. When Done is pressed, returnDate leaves the screen and hands the millis to the
 * listener set by setFindFlightListener.
 */
package com.torvezo.airport.view.findflight.calendar;

import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.FindFlightListener;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FindFlightCalendarFragment extends BaseFragment implements FindFlightDateView, OnDateSelectedListener {

    String date;

    /**
     * Epoch millis of the preselected date; stays 0 when the bundle has no such argument.
     */
    long chosenDate;

    /**
     * Null when the argument is missing; the presenter then treats it as an empty list.
     */
    ArrayList<Date> activeDates;

    ToolbarView toolbar;

    ToolbarPresenter toolbarPresenter;

    GATextView dataText;

    GATextView dateLabel;

    MaterialCalendarView calendarView;

    GATextView doneButton;

    FindFlightDatePresenter datePresenter;

    FindFlightCalendarDecorator decorator;

    /**
     * Called by the done button's click listener set up in FindFlightCalendarFragment_.
     */
    void onDoneClicked() {
        datePresenter.onDoneClicked();
    }

    /**
     * Must be set through setFindFlightListener before returnDate runs, because returnDate calls
     * it directly.
     */
    FindFlightListener.DateListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // setupCalendar runs from onViewCreated, before onStart, so the chosen and active dates
        // are already in the presenter when this bind reads them.
        datePresenter.bindView(this);
        // The toolbar's clearIndicator action is mapped to navigating back.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void clearIndicator() {
                getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinding here pairs with onStart, so each return to the screen binds the view again.
        datePresenter.unbindView();
        toolbarPresenter.unbindView();
    }

    /**
     * Pushes chosenDate and activeDates into the presenter and registers this fragment for day
     * taps; it needs the widgets, so it runs only after view lookup.
     */
    void setupCalendar() {
        setupToolbar();
        datePresenter.setChosenDate(chosenDate);
        datePresenter.setActiveDates(activeDates);
        calendarView.setOnDateChangedListener(this);
    }

    private void setupToolbar() {
        toolbar.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showRightIconToolbar();
    }


    @Override
    public void setDateLabelText(String text) {
        dateLabel.setText(text);
    }

    @Override
    public void setBtnText(String text) {
        doneButton.setText(text);
    }

    @Override
    public void setDataText(String text) {
        dataText.setText(text);
    }

    @Override
    public void setSelectedDate(CalendarDay day) {
        calendarView.setSelectedDate(day);
    }

    @Override
    public void showActiveDates(List<DecoratorDate> activeDates, CalendarDay selectedDay) {
        decorator.decorateActiveDates(calendarView, activeDates, CalendarDay.today());
        // Taps on the neighbouring months' days shown in the grid are ignored.
        calendarView.setAllowClickDaysOutsideCurrentMonth(false);
    }

    @Override
    public void refreshDecoration(CalendarDay selectedDay) {
        decorator.refreshSelectedDay(selectedDay);
    }

    @Override
    public void returnDate(long selectedDateMillis) {
        // Navigates back first, then passes the millis to the listener.
        getNavigationProvider().navigateBack();
        listener.onDateSelected(selectedDateMillis);
    }

    /**
     * Forwards every tap to the presenter, which decides whether the tap is kept.
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        datePresenter.onDateSelected(date);
    }

    public void setFindFlightListener(FindFlightListener.DateListener listener) {
        this.listener = listener;
    }
}
