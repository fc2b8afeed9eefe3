/*
 * Screen for picking one departure date on a month calendar, acting as the view side of
 * FlightsDatePresenter. The generated subclass injects the presenter, decorator, toolbar presenter
 * and views, then calls initFromArguments, which hands the start date to the presenter before
 * onStart binds it. Taps on days and on the done button are forwarded to the presenter, which
 * calls back through FlightsDateInterface. onDateDone passes the chosen millis to an optional
 * listener and leaves the screen.
 */
package com.torvezo.airport.view.allflights.calendar;

import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.FindFlightListener;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarDecorator;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class FlightsDateFragmentSingleDate extends BaseFragment implements FlightsDateInterface {

    /**
     * Starting date in epoch millis; the subclass fills it from the "dateInMilliseconds" argument,
     * and it stays 0 when that argument is absent.
     */
    long dateInMilliseconds;

    FlightsDatePresenter presenter;

    FindFlightCalendarDecorator calendarDecorator;

    ToolbarView toolbarView;

    GATextView dateTextView;

    GATextView dateLabelView;

    MaterialCalendarView calendarView;

    GATextView doneView;

    /**
     * Registered as the calendar's date listener in showDate; only the tapped day reaches the
     * presenter, while widget and selected are not used.
     */
    private void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        presenter.onDateChanged(date);
    }

    void onDoneClicked() {
        presenter.onDoneClicked();
    }

    ToolbarPresenter toolbarPresenter;

    FindFlightListener.DateListener dateListener;

    private void initToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showRightIconToolbar();
    }

    /**
     * The listener is optional and is skipped when null, but navigateBack runs either way, so done
     * always closes the screen.
     */
    @Override
    public void onDateDone(long dateInMilliseconds) {
        if (dateListener != null) {
            dateListener.onDateSelected(dateInMilliseconds);
        }
        getNavigationProvider().navigateBack();
    }

    public void setFindFlightDateListener(FindFlightListener.DateListener listener) {
        this.dateListener = listener;
    }

    @Override
    public void bindModel(FlightsDateModel model) {
        doneView.setText(model.getDone());
        dateLabelView.setText(model.getDateLabel());
    }

    @Override
    public void decorateDay(CalendarDay date) {
        calendarDecorator.refreshSelectedDay(date);
    }

    /**
     * The listener is attached only after setSelectedDate, so it is in place for the user's taps;
     * days outside the shown month are made unclickable first.
     */
    @Override
    public void showDate(CalendarDay date) {
        calendarView.setAllowClickDaysOutsideCurrentMonth(false);
        calendarView.setSelectedDate(date);
        calendarView.setOnDateChangedListener(this::onDateSelected);
    }

    @Override
    public void setDateText(String date) {
        dateTextView.setText(date);
    }

    @Override
    public void setDecorators(CalendarDay date) {
        calendarDecorator.decorateDates(calendarView, date);
    }

    @Override
    public void setSelectedDate(CalendarDay date) {
        calendarView.setSelectedDate(date);
    }

    /**
     * onViewCreated runs before onStart, so initFromArguments has already given the presenter its
     * date when bindView lets the presenter push that date to the view. The toolbar's indicator is
     * set to go back instead of its default behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void clearIndicator() {
                getNavigationProvider().navigateBack();
            }
        });
    }

    /**
     * Called by the subclass from onViewChanged once views are found, so toolbarView is bound when
     * initToolbar uses it.
     */
    void initFromArguments() {
        presenter.setDateInMilliseconds(dateInMilliseconds);
        initToolbar();
    }

    /**
     * Unbinding in onStop mirrors bindView in onStart, so the presenter and toolbar never hold a
     * stopped fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

}
