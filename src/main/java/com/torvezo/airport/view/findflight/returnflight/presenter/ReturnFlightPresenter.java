/*
 * Presents a calendar for choosing a flight date, with only certain "active" days allowed. On
 * first bind it copies the active days, flight type and destination from the view, turns the day
 * strings into DecoratorDate entries and pushes them to the view together with the selected date.
 * Each later bind rebuilds the entries and re-reads the selected date. A tapped day is accepted
 * only if it is among those entries. fetchSuggestions asks SuggestionsFlightsUsecase for dates,
 * and a non-empty reply replaces the active days and redraws the calendar. The stored millisecond
 * value goes back to the view through sendChosenDate.
 */
package com.torvezo.airport.view.findflight.returnflight.presenter;

import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.findflight.calendar.DecoratorDate;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class ReturnFlightPresenter extends BasePresenter<ReturnFlightViewInterface> {

    /**
     * Parsed active days. They are used both to decorate the calendar and as the list that
     * onDateSelected checks taps against.
     */
    private List<DecoratorDate> dates;
    private List<String> activeDays;
    private CalendarDay selectedDate;
    /**
     * Current choice. It is set through setDateInMilliseconds, by the view when returning is true,
     * or by an accepted tap, and it is what sendChosenDate reports.
     */
    private long dateInMilliseconds;
    /**
     * When true, refreshSelectedDate takes the date from view.getChosenDate() and ignores the
     * value passed to setDateInMilliseconds.
     */
    private boolean returning;


    private String flightType;
    private String destination;

    SuggestionsFlightsUsecase suggestionsUsecase;

    /**
     * Replaces the list on every call rather than appending to it. Entries keep the order of
     * activeDays, and duplicate strings give duplicate entries.
     */
    private void buildDates() {
        dates = new LinkedList<>();
        for (String activeDay : activeDays) {
            DecoratorDate date = new DecoratorDate();
            date.day = TorvezoDateUtils.getDayOfMonth(activeDay);
            date.month = TorvezoDateUtils.getMonth(activeDay);
            date.year = TorvezoDateUtils.getYear(activeDay);
            dates.add(date);
        }
    }

    private void updateCalendarDates() {
        view.setCalendarDates(dates, selectedDate);
    }

    /**
     * Derives selectedDate from dateInMilliseconds, then updates the label text, the decoration
     * and the calendar selection from that one value, so all three agree.
     */
    private void refreshSelectedDate() {
        if (returning) {
            dateInMilliseconds = view.getChosenDate();
        }
        CalendarDay day = CalendarDay.from(new Date(dateInMilliseconds));
        selectedDate = day;
        view.setDataText(DateManager.getInstanceFromMillis(dateInMilliseconds).getDateInFormat());
        view.decorateDate(day);
        view.setSelectedDate(day);
    }

    /**
     * Converts the zero-based calendar month before building the date. For example, a CalendarDay
     * month of 11 is passed to buildDate as 12.
     */
    private long toMillis(CalendarDay date) {
        int day = date.getDay();
        // the calendar's month is zero-based
        int month = date.getMonth() + 1;
        return TorvezoDateUtils.buildDate(date.getYear(), month, day).getTime();
    }

    private static void setDataTextForDay(CalendarDay date, ReturnFlightViewInterface v) {
        v.setDataText(DateManager.getInstanceForDate(date.getYear(), date.getMonth(), date.getDay()).getDateInFormat());
    }

    private void setSelectedDateOnView(ReturnFlightViewInterface v) {
        v.setSelectedDate(selectedDate);
    }

    private void setCurrentDateOnView(ReturnFlightViewInterface v) {
        v.decorateDate(selectedDate);
    }

    /**
     * Copies the view's active days into a new list, so the clear and addAll in the observer never
     * change the view's own list.
     */
    private void onInitialLoad(ReturnFlightViewInterface v) {
        activeDays = new ArrayList<>();
        activeDays.addAll(view.getActiveDays());
        flightType = view.getFlightType();
        destination = view.getDestination();
        buildDates();
        updateCalendarDates();
        refreshSelectedDate();
        view.setCurrentDate(selectedDate);
    }

    private void onRefresh(ReturnFlightViewInterface v) {
        buildDates();
        refreshSelectedDate();
        updateCalendarDates();
        view.setCurrentDate(selectedDate);
    }

    private boolean containsDate(List<DecoratorDate> dates, int day, int month, int year) {
        for (DecoratorDate dt : dates) {
            if (dt.year == year && dt.month == month && dt.day == day) {
                return true;
            }
        }
        return false;
    }

    public void sendChosenDate() {
        view.onDateChosen(dateInMilliseconds);
    }

    /**
     * Each call executes the use case with a new observer, and the reply is handled in
     * SuggestionDateFlightObserver.onNext.
     */
    public void fetchSuggestions(CalendarDay date) {
        String formattedDate = TorvezoDateUtils.formatDate(toMillis(date));
        suggestionsUsecase.execute(new ReturnFlightPresenter.SuggestionDateFlightObserver(), SuggestionsFlightsUsecase.Params.of(destination, flightType, formattedDate));
    }

    /**
     * Runs the full load once, reading the active days, type and destination from the view; onBind
     * only rebuilds from fields already stored.
     */
    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        runWhenBound(this::onInitialLoad);
    }

    @Override
    protected void onBind() {
        super.onBind();
        runWhenBound(this::onRefresh);
    }

    public void setDateInMilliseconds(long dateInMilliseconds) {
        this.dateInMilliseconds = dateInMilliseconds;
    }

    public void setReturning(boolean returning) {
        this.returning = returning;
    }

    /**
     * If the tapped day is not an active date, the calendar selection is reset to the previously
     * stored selectedDate and dateInMilliseconds stays unchanged. The decoration is refreshed in
     * both cases.
     */
    public void onDateSelected(CalendarDay date) {
        if (containsDate(dates, date.getDay(), date.getMonth(), date.getYear())) {
            selectedDate = date;
            dateInMilliseconds = toMillis(date);
            runWhenBound(v -> setDataTextForDay(date, v));
        } else {
            runWhenBound(this::setSelectedDateOnView);
        }
        runWhenBound(this::setCurrentDateOnView);
    }

    /**
     * Inner class, so it reads and changes the presenter's activeDays, dates and selectedDate
     * directly.
     */
    private class SuggestionDateFlightObserver extends DisposableObserver<TorvezoResponse<FlightSuggestion>> {

        private void refreshAll(ReturnFlightViewInterface v) {
            buildDates();
            updateCalendarDates();
            refreshSelectedDate();
        }

        @Override
        public void onNext(TorvezoResponse<FlightSuggestion> flightsSuggestionTorvezoResponse) {
            // An empty reply leaves the active days and the calendar as they were.
            if (flightsSuggestionTorvezoResponse.data.size() > 0) {
                List<String> suggestionDates = new ArrayList<>();

                // Only the first suggestion is read. A flightType other than "departure" or
                // "arrival" keeps the empty list, so activeDays is cleared and no day stays
                // active.
                if (flightType.equals("departure")) {
                    suggestionDates = flightsSuggestionTorvezoResponse.data.get(0).getDepartures();
                } else if (flightType.equals("arrival")) {
                    suggestionDates = flightsSuggestionTorvezoResponse.data.get(0).getArrivals();
                }
                activeDays.clear();
                activeDays.addAll(suggestionDates);
                runWhenBound(this::refreshAll);
            }
        }

        @Override
        public void onComplete() {
        }

        /**
         * Errors are only logged, and the calendar keeps its previous active days.
         */
        @Override
        public void onError(Throwable t) {
            Timber.e(t, "SuggestionFlightObserver error");
        }
    }
}
