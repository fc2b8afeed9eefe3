/*
 * Presenter for the single-date calendar screen. It keeps the date as epoch millis, set first by
 * setDateInMilliseconds, then changed by accepted taps, and sent to the view in onDateDone when
 * done is pressed. Each bind logs a screen view, binds the mapped model and redraws the calendar
 * from the stored date. All view calls go through runWhenBound, so they apply only when a
 * FlightsDateInterface is attached.
 */
package com.torvezo.airport.view.allflights.calendar;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarDecoratorManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

public class FlightsDatePresenter extends BasePresenter<FlightsDateInterface> {


    /**
     * Built once in onFirstBind and reused when the view binds again later.
     */
    private FlightsDateModel model;

    FlightsDateModelMapper modelMapper;

    AnalyticsManager analyticsManager;

    FindFlightCalendarDecoratorManager decoratorManager;

    /**
     * Single source of the selected date: the view's calendar, date text and done result are all
     * derived from it.
     */
    private long dateInMilliseconds;

    /**
     * The model has to be created before the bindModelOnAttach lambda runs, because that lambda
     * reads the model field.
     */
    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        analyticsManager.sendScreenViewEvent("flightsDate");
        model = modelMapper.getFlightsDateModel();
        runWhenBound(this::bindModelOnAttach);
        updateDate();
    }

    /**
     * Later binds reuse the existing model and redraw from the stored millis, so a date picked
     * before the view was unbound is shown again.
     */
    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("flightsDate");
        runWhenBound(this::bindModelOnResume);
        updateDate();
    }


    //Initial call
    public void setDateInMilliseconds(long dateInMilliseconds) {
        this.dateInMilliseconds = dateInMilliseconds;
    }

    /**
     * A day before today is rejected and the calendar is reset to the stored date. An accepted day
     * updates the decoration, the millis and the text, and buildDate gets getMonth() + 1, so a
     * CalendarDay month of 4 is passed as 5.
     */
    public void onDateChanged(CalendarDay date) {
        if (!decoratorManager.isBeforeToday(((date.getYear())), (date.getMonth()), date.getDay())) {
            final int year = date.getYear();
            final int month = date.getMonth() + 1;
            final int day = date.getDay();

            runWhenBound(fdi -> decorateDay(date, fdi));
            dateInMilliseconds = TorvezoDateUtils.buildDate(year, month, day).getTime();
            runWhenBound(fdi -> showDateText(date, fdi));
        } else {
            // Past days can't be chosen; restore the previous selection
            runWhenBound(this::showSelectedDate);
        }
    }

    /**
     * The analytics event is sent even when no view is bound; the done callback itself needs a
     * bound view.
     */
    public void onDoneClicked() {
        analyticsManager.sendItemSelectEvent("flightsDate/done");
        runWhenBound(this::notifyDone);
    }

    private static void decorateDay(CalendarDay date, FlightsDateInterface fdi) {
        fdi.decorateDay(date);
    }

    private static void showDateText(CalendarDay date, FlightsDateInterface fdi) {
        fdi.setDateText(DateManager.getInstanceForDate(((date.getDay())), ((date.getMonth())), ((date.getYear()))).getDateInFormat());
    }

    /**
     * Turns the stored millis back into a CalendarDay so the calendar and the date text describe
     * the same day.
     */
    private void updateDate() {
        CalendarDay date = CalendarDay.from(new Date(dateInMilliseconds));
        runWhenBound(fdi -> applyDate(date, fdi));
    }

    /**
     * Text and decorators are applied before showDate, which selects the day and then attaches the
     * tap listener.
     */
    private void applyDate(CalendarDay date, FlightsDateInterface fdi) {
        fdi.setDateText(DateManager.getInstanceFromMillis(dateInMilliseconds).getDateInFormat());
        fdi.setDecorators(date);
        fdi.showDate(date);
    }

    /**
     * Used when a past day is tapped, to move the selection back to the last accepted date.
     */
    private void showSelectedDate(FlightsDateInterface fdi) {
        fdi.setSelectedDate(CalendarDay.from(new Date(dateInMilliseconds)));
    }

    private void bindModelOnResume(FlightsDateInterface fdi) {
        fdi.bindModel(model);
    }

    private void bindModelOnAttach(FlightsDateInterface fdi) {
        fdi.bindModel(model);
    }

    /**
     * Reports the last accepted date, or the starting date if the user never picked a valid day.
     */
    private void notifyDone(FlightsDateInterface fdi) {
        fdi.onDateDone(dateInMilliseconds);
    }

}
