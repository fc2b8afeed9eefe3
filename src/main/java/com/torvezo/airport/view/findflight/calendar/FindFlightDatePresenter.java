/*
 * Drives the flight date picker: it turns the allowed dates into DecoratorDate triples, tracks the
 * selected day and its millis, and pushes labels, colours and text to a FindFlightDateView.
 * setChosenDate and setActiveDates must be called before the first bind, because onFirstBind reads
 * them to build decoratorDates and selectedDay. A tap is accepted only when it hits an allowed
 * date; otherwise the calendar returns to the current selection. selectedDateMillis starts as the
 * chosen date and is what onDoneClicked hands back to the view.
 */
package com.torvezo.airport.view.findflight.calendar;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.allflights.calendar.FlightsDateModel;
import com.torvezo.airport.view.allflights.calendar.FlightsDateModelMapper;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class FindFlightDatePresenter extends BasePresenter<FindFlightDateView>  {

    FlightsDateModelMapper modelMapper;

    AnalyticsManager analytics;

    /**
     * Supplies the label and button texts; fetched from modelMapper in onFirstBind.
     */
    private FlightsDateModel dateModel;
    /**
     * Starts from chosenDate and changes only when an allowed date is tapped.
     */
    private CalendarDay selectedDay;

    /**
     * Zero-based month triples built from activeDates; passed to the view for decoration and used
     * here to check taps.
     */
    private List<DecoratorDate> decoratorDates;
    private List<Date> activeDates;

    private long chosenDate;
    /**
     * Value returned on Done: the raw chosenDate until an allowed tap, then the value built by
     * buildDate.
     */
    private long selectedDateMillis;


    /**
     * Order matters: decoratorDates and selectedDay are built before refreshAll reads them.
     */
    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analytics.sendScreenViewEvent("findFlightDate");
        dateModel = modelMapper.getFlightsDateModel();
        loadDecoratorDates();
        loadSelectedDay();
        runWhenBound(this::refreshAll);
    }

    /**
     * Sends the screen event again and redraws from the stored state without rebuilding the dates.
     */
    @Override
    protected void onBind() {
        super.onBind();
        analytics.sendScreenViewEvent("findFlightDate");
        runWhenBound(this::refreshAllOnResume);
    }

    /**
     * selectedDay keeps only the date part, while selectedDateMillis keeps the full millis value.
     */
    private void loadSelectedDay() {
        selectedDateMillis = getChosenDate();
        selectedDay = CalendarDay.from(new Date(selectedDateMillis));
    }

    /**
     * Null becomes an empty list, so then no day counts as allowed.
     */
    private List<Date> getActiveDates() {
        return activeDates == null ? Collections.<Date>emptyList() : activeDates;
    }

    /**
     * Same linear match as in FindFlightCalendarDecoratorManager; an empty list accepts nothing.
     */
    private boolean containsDate(List<DecoratorDate> dates, int day, int month, int year) {
        for (DecoratorDate date : dates) {
            if (date.getYear() == year && date.getMonth() == month && date.getDay() == day) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each Date is read through Calendar in the default time zone, so a time near midnight maps to
     * that zone's day; duplicate days are kept.
     */
    private void loadDecoratorDates() {
        activeDates = getActiveDates();
        decoratorDates = new LinkedList<>();

        for (Date date : activeDates) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            DecoratorDate decoratorDate = new DecoratorDate();
            decoratorDate.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is zero-based, so January is stored as 0.
            decoratorDate.setMonth(calendar.get(Calendar.MONTH));
            decoratorDate.setYear(calendar.get(Calendar.YEAR));
            decoratorDates.add(decoratorDate);
        }
    }

    private void showLabels() {
        view.setDateLabelText(dateModel.getDateLabel());
        view.setBtnText(dateModel.getDone());
    }

    private void showActiveDates() {
        // Skips decoration when the selected day does not lie after the epoch, as with one built
        // from a chosenDate of 0.
        if (selectedDay.getCalendar().getTimeInMillis() > 0) {
            view.showActiveDates(decoratorDates, selectedDay);
        }
    }

    private void showSelectedDate() {
        if (selectedDay.getCalendar().getTimeInMillis() > 0) {
            // The text uses the full millis, while the calendar selection and the decoration use
            // the day.
            view.setDataText(DateManager.getInstanceFromMillis(selectedDateMillis).getDateInFormat());
            view.setSelectedDate(selectedDay);
            view.refreshDecoration(selectedDay);
        }
    }

    /**
     * Formats from the tapped day's fields rather than from selectedDateMillis; its month goes to
     * getInstanceForDate as CalendarDay reports it.
     */
    private static void showDataText(CalendarDay date, FindFlightDateView view) {
        view.setDataText(DateManager.getInstanceForDate(date.getYear(), date.getMonth(), date.getDay()).getDateInFormat());
    }

    private void showSelectedDay(FindFlightDateView view) {
        view.setSelectedDate(selectedDay);
    }

    private void refreshDecoration(FindFlightDateView view) {
        view.refreshDecoration(selectedDay);
    }

    private void returnDate(FindFlightDateView view) {
        view.returnDate(selectedDateMillis);
    }

    /**
     * Labels first, then the active-date decoration, then the selection text and highlight;
     * refreshAllOnResume runs the same steps.
     */
    private void refreshAll(FindFlightDateView view) {
        showLabels();
        showActiveDates();
        showSelectedDate();
    }

    private void refreshAllOnResume(FindFlightDateView view) {
        showLabels();
        showActiveDates();
        showSelectedDate();
    }

    public long getChosenDate() {
        return chosenDate;
    }

    /**
     * Example: a tap on day 15 of CalendarDay month 2, when that day is in decoratorDates, stores
     * the day and builds the millis with buildDate(year, 3, 15). A tap on a day not in the list
     * keeps the old state and reselects selectedDay in the calendar, which undoes the tap.
     */
    public void onDateSelected(CalendarDay date) {
        if (containsDate(decoratorDates, date.getDay(), date.getMonth(), date.getYear())) {

            selectedDay = date;

            int day = date.getDay();
            // calendar months are zero-based, the date builder expects one-based months
            int month = date.getMonth() + 1;
            int year = date.getYear();

            selectedDateMillis = TorvezoDateUtils.buildDate(year, month, day).getTime();
            runWhenBound(view -> showDataText(date, view));

        } else {
            runWhenBound(this::showSelectedDay);
        }
        // Runs after either branch, so the highlight moves to the accepted day or stays on the old
        // one.
        if (selectedDay.getCalendar().getTimeInMillis() > 0) {
            runWhenBound(this::refreshDecoration);
        }
    }

    /**
     * Returns selectedDateMillis even when no day was tapped; it is then the chosen date.
     */
    public void onDoneClicked() {
        analytics.sendItemSelectEvent("findFlightDate/done");
        runWhenBound(this::returnDate);
    }

    /**
     * Only stored here; it takes effect at the first bind, when loadDecoratorDates converts it.
     */
    public void setActiveDates(List<Date> activeDates) {
        this.activeDates = activeDates;
    }

    /**
     * Also read only at the first bind, by loadSelectedDay.
     */
    public void setChosenDate(long chosenDate) {
        this.chosenDate = chosenDate;
    }

}
