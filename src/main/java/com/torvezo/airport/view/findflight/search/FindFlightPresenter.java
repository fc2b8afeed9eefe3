/*
 * Holds the state of a flight search screen and pushes it to the bound view through runWhenBound.
 * That state is the direction (departure or arrival), a destination suggestion, the suggestion's
 * flight dates and a selected day. On each bind it redraws labels, rebuilds the date list from the
 * suggestion for the current direction, settles the selected day and revalidates. Date strings
 * from the suggestion are parsed with DateManager and then filtered by calendar day. That
 * filtering enables the today and tomorrow buttons and decides whether a selection survives. The
 * selected day is kept as epoch milliseconds, with 0 meaning none, and dateText and
 * destinationText are what validation reads.
 */
package com.torvezo.airport.view.findflight.search;

import android.text.TextUtils;

import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class FindFlightPresenter extends BasePresenter<FindFlightModelInterface> {

    /**
     * Package-private so FindFlightPresenter_ can assign this and the next two dependencies right
     * after construction; they must be set before any click or bind method runs.
     */
    FindFlightModelMapper modelMapper;

    SuggestionsFlightsUsecase suggestionsUsecase;

    AnalyticsManager analyticsManager;

    private FindFlightModel model;
    private FlightSuggestion flightSuggestion;
    /**
     * Search direction; true reads the suggestion's departures list, false its arrivals list.
     */
    private boolean departure = true;
    /**
     * Dates for the current suggestion and direction; null until a suggestion has been read, which
     * makes updateFlightDates disable both quick-pick buttons.
     */
    private List<Date> flightDates;
    /**
     * Selected day as epoch milliseconds; 0 means nothing is selected, and setDate ignores values
     * of 0 or less.
     */
    private long selectedDateInMilliseconds = 0;
    private String destinationText;
    /**
     * Formatted form of the selected day, or null; validateSearch needs it non-empty.
     */
    private String dateText;

    public void onArrivalsClick() {
        analyticsManager.sendItemSelectEvent("findFlight/arrivals");
        // The direction is set before the suggestion is reread because
        // updateDestinationFromSuggestion picks the arrivals or departures list from it, and
        // updateFlightDates then filters that new list.
        this.setDeparture(false);
        updateDestinationFromSuggestion();
        updateFlightDates();
        runWhenBound(FindFlightPresenter.this::showArrivalDetails);
    }

    /**
     * Opens the calendar on the selected day when it matches some flight date, otherwise on the
     * first flight date; nothing happens while flightDates is null.
     */
    public void onCalendarClick() {
        analyticsManager.sendItemSelectEvent("findFlight/calendar");
        if (flightDates != null) {
            // An empty list gives 0, which is passed to setAvailableDates as it is.
            long firstTime = flightDates.isEmpty() ? 0 : flightDates.get(0).getTime();

            // keep the selected date if it falls on one of the flight dates
            if (selectedDateInMilliseconds > 0) {
                Calendar selected = Calendar.getInstance();
                selected.setTimeInMillis(selectedDateInMilliseconds);

                for (Date deaprure : flightDates) {
                    Calendar current = Calendar.getInstance();
                    current.setTime(deaprure);
                    // Matching uses year and day of year in the default time zone, so a selection
                    // at 09:00 and a flight at 18:30 on the same day match, and the selection is
                    // kept.
                    if (selected.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                            && selected.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)) {
                        firstTime = selectedDateInMilliseconds;
                        break;
                    }
                }
            }
            // Copied into an effectively final local so the lambda can capture it.
            long finalFirstTime = firstTime;
            runWhenBound(ffmi -> showCalendarDate(finalFirstTime, ffmi));
        }
    }

    public void onDeparturesClick() {
        analyticsManager.sendItemSelectEvent("findFlight/departures");
        this.setDeparture(true);
        updateDestinationFromSuggestion();
        updateFlightDates();
        runWhenBound(FindFlightPresenter.this::showDepartureDetails);
    }

    public void onDestinationClick() {
        analyticsManager.sendItemSelectEvent("findFlight/destination");
        runWhenBound(FindFlightPresenter.this::showDestinationSearch);
    }

    public void onFindClick() {
        analyticsManager.sendItemSelectEvent("findFlight/onFindClick");
        // The search reaches the view only when validateSearch passes; showFlightType then
        // receives "departure" or "arrival".
        if (validateSearch()) {
            runWhenBound(FindFlightPresenter.this::submitFlightSearch);
        }
    }

    public void onTodayClick() {
        analyticsManager.sendItemSelectEvent("findFlight/today");
        // Acts only when at least one flight date falls on the current calendar day; setToday then
        // replaces the selection and revalidates.
        if (flightDates != null && !filterFlightDates(new Date()).isEmpty())
            setToday();
    }

    public void onTomorrowClick() {
        analyticsManager.sendItemSelectEvent("findFlight/tomorrow");
        if (flightDates != null && !filterFlightDates(new Date(TorvezoDateUtils.getTomorrowData())).isEmpty())
            setTomorrow();
    }

    /**
     * Returns true only when both destination text and date text are non-empty; because &&
     * short-circuits, hasDateText is skipped when validateDestination fails, and that check sends
     * its own view call first.
     */
    public boolean validateSearch() {
        if (validateDestination() && hasDateText()) {
            runWhenBound(FindFlightModelInterface::resetDate);
            return true;
        }
        runWhenBound(FindFlightModelInterface::showLoading);
        return false;
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // The labels model is fetched only here; until this runs it is null, and every show method
        // passes it to the view as it is.
        model = modelMapper.getDefaultLabels();
        runWhenBound(FindFlightPresenter.this::showDefaultLabels);
        runWhenBound(FindFlightModelInterface::clearFields);
        // Order matters: flightDates must be rebuilt from the suggestion before updateFlightDates
        // tests today and tomorrow, and chooseDefaultDate then refreshes a today or tomorrow
        // selection before the final date display.
        updateSearchType();
        updateDestinationFromSuggestion();
        updateFlightDates();
        chooseDefaultDate();
        updateDateDisplay();
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Same sequence as onFirstBind, but reuses the model already fetched instead of asking the
        // mapper again.
        runWhenBound(FindFlightPresenter.this::showDefaultLabelsAgain);
        runWhenBound(FindFlightModelInterface::clearFields);
        updateSearchType();
        updateDestinationFromSuggestion();
        updateFlightDates();
        chooseDefaultDate();
        updateDateDisplay();
    }

    public String getDateText() {
        return dateText;
    }

    public String getDestinationText() {
        return destinationText;
    }

    public List<Date> getFlightDates() {
        return flightDates;
    }

    public FlightSuggestion getFlightSuggestion() {
        return flightSuggestion;
    }

    public String getFlightType() {
        return isDeparture() ? "departure" : "arrival";
    }

    public long getSelectedDateInMilliseconds() {
        return selectedDateInMilliseconds;
    }

    public boolean isDeparture() {
        return departure;
    }

    /**
     * A positive value is stored and shown, then moved to the current today or tomorrow value if
     * it falls on either day, then validated; values of 0 or less leave everything unchanged.
     */
    public void setDate(long date) {
        if (date > 0) {
            setSelectedDateInMilliseconds(date);
            updateDateDisplay();
            chooseDefaultDate();
            validateSearch();
        }
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setDeparture(boolean departure) {
        this.departure = departure;
    }

    public void setDestinationText(String destinationText) {
        this.destinationText = destinationText;
    }

    public void setFlightDates(List<Date> flightDates) {
        this.flightDates = flightDates;
    }

    public void setFlightSuggestion(FlightSuggestion flightSuggestion) {
        this.flightSuggestion = flightSuggestion;
    }

    public void setSelectedDateInMilliseconds(long selectedDateInMilliseconds) {
        this.selectedDateInMilliseconds = selectedDateInMilliseconds;
    }

    /**
     * Returns the flight dates that share day, month and year with date, in list order; a null
     * list gives a new empty list.
     */
    private List<Date> filterFlightDates(Date date) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        if (flightDates == null) {
            return new ArrayList<>();
        }
        // The source is an in-memory list with no scheduler, so blockingGet returns at once;
        // isSameDay may declare Exception because RxJava's Predicate allows it.
        List<Date> datesForDate = Observable.fromIterable(flightDates)
                .filter(currentDate -> isSameDay(selected, currentDate))
                .toList().blockingGet();
        Timber.d("filterDate: " + date.toString() + "filtered dates: " + datesForDate);
        return datesForDate;
    }

    private Boolean isArrival() {
        return !isDeparture();
    }

    private static void applyAvailability(boolean hasToday, boolean hasTomorrow, FindFlightModelInterface ffmi) {
        ffmi.setButtonsEnabled(hasToday, hasTomorrow);
    }

    private static void resetAvailability(FindFlightModelInterface ffmi) {
        ffmi.setButtonsEnabled(false, false);
    }

    private void showDepartureTitle(FindFlightModelInterface ffmi) {
        ffmi.showLabels(model);
    }

    private void showArrivalTitle(FindFlightModelInterface ffmi) {
        ffmi.updateModel(model);
    }

    private void showDestination(FindFlightModelInterface ffmi) {
        ffmi.showDestination(getDestinationText());
    }

    private static Date parseFlightDate(String dateText) throws Exception {
        long timestamp = DateManager.parseIsoToMillis(dateText);
        return new Date(timestamp);
    }

    /**
     * Compares day of month, month and year in the default time zone; this picks out the same days
     * as the year and day-of-year test in onCalendarClick.
     */
    private static boolean isSameDay(Calendar selectedDate, Date currentDate) throws Exception {
        Calendar current = Calendar.getInstance();
        current.setTime(currentDate);

        return current.get(Calendar.DAY_OF_MONTH) == selectedDate.get(Calendar.DAY_OF_MONTH)
                && current.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
                && current.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR);
    }

    private void showArrivalDetails(FindFlightModelInterface ffmi) {
        ffmi.updateModel(model);
    }

    private void showCalendarDate(long date, FindFlightModelInterface ffmi) {
        ffmi.setAvailableDates(date, flightDates);
    }

    private void showDepartureDetails(FindFlightModelInterface ffmi) {
        ffmi.showLabels(model);
    }

    private void showDestinationSearch(FindFlightModelInterface ffmi) {
        ffmi.showMessage(isArrival(), getFlightType());
    }

    private void submitFlightSearch(FindFlightModelInterface ffmi) {
        ffmi.showFlightType(getFlightType());
    }

    private void showDefaultLabels(FindFlightModelInterface ffmi) {
        ffmi.showModel(model);
    }

    private void showDefaultLabelsAgain(FindFlightModelInterface ffmi) {
        ffmi.showModel(model);
    }

    private void showNoDate(FindFlightModelInterface ffmi) {
        ffmi.setDateText(getDateText());
    }

    private void showSelectedDate(FindFlightModelInterface ffmi) {
        ffmi.setDateText(getDateText());
    }

    /**
     * Derives dateText from the selected milliseconds and sends it to the view: 0 gives null text,
     * and any other value gives DateManager's formatted form.
     */
    private void updateDateDisplay() {
        if (getSelectedDateInMilliseconds() == 0) {
            setDateText(null);
            runWhenBound((ffmi) -> showNoDate(ffmi));
        } else {
            setDateText(DateManager.getInstanceFromMillis(getSelectedDateInMilliseconds()).getDateInFormat());
            runWhenBound((ffmi) -> showSelectedDate(ffmi));
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a cleared selection fails validation.
     */
    private boolean hasDateText() {
        return !TextUtils.isEmpty(getDateText());
    }

    /**
     * Null or empty destination text fails, and the view is told to show its error.
     */
    private boolean validateDestination() {
        if (!TextUtils.isEmpty(getDestinationText())) {
            runWhenBound(FindFlightModelInterface::hideLoading);
            return true;
        } else {
            runWhenBound(FindFlightModelInterface::showError);
            return false;
        }
    }

    /**
     * A selection on today or tomorrow is reset to the current value from TorvezoDateUtils and
     * revalidated. Any other selection only hides the error.
     */
    private void chooseDefaultDate() {
        if (isTodayDataChosen()) {
            setToday();
        } else if (isTomorrowDataChosen()) {
            setTomorrow();
        } else {
            runWhenBound(FindFlightModelInterface::hideError);
        }
    }

    private boolean isTodayDataChosen() {
        return TorvezoDateUtils.isToday(selectedDateInMilliseconds);
    }

    private boolean isTomorrowDataChosen() {
        return TorvezoDateUtils.isTomorrow(selectedDateInMilliseconds);
    }

    /**
     * Replaces the selection with TorvezoDateUtils.getCurrentData; validateSearch must come after
     * updateDateDisplay because it reads the dateText that updateDateDisplay sets.
     */
    private void setToday() {
        setSelectedDateInMilliseconds(TorvezoDateUtils.getCurrentData());
        runWhenBound(FindFlightModelInterface::showDatePicker);
        updateDateDisplay();
        validateSearch();
    }

    /**
     * Same steps as setToday, using getTomorrowData and a different view call.
     */
    private void setTomorrow() {
        setSelectedDateInMilliseconds(TorvezoDateUtils.getTomorrowData());
        runWhenBound(FindFlightModelInterface::onDataLoaded);
        updateDateDisplay();
        validateSearch();
    }

    /**
     * With a date list, the today and tomorrow buttons are enabled according to whether any flight
     * falls on those days, and then the selection is settled. With no list, both buttons are
     * disabled and the selection is left as it is.
     */
    private void updateFlightDates() {
        if (getFlightDates() != null) {
            Timber.d("check dates not null");
            boolean hasToday = !filterFlightDates(new Date(TorvezoDateUtils.getTodayDate())).isEmpty();
            boolean hasTomorrow = !filterFlightDates(new Date(TorvezoDateUtils.getTomorrowData())).isEmpty();

            runWhenBound((ffmi -> FindFlightPresenter.applyAvailability(hasToday, hasTomorrow, ffmi)));

            List<Date> datesForDate;
            // Example: with nothing selected and dates [d1, d2], d1's exact time becomes the
            // selection. A selection at 09:00 on a day whose only flight is at 18:30 moves to
            // 18:30. An empty list with nothing selected reaches the clearing branch.
            if (getSelectedDateInMilliseconds() == 0 && !flightDates.isEmpty()) {
                datesForDate = flightDates;
            } else if (getSelectedDateInMilliseconds() != 0) {
                datesForDate = filterFlightDates(new Date(getSelectedDateInMilliseconds()));
            } else {
                datesForDate = Collections.emptyList();
            }
            // no flight on the selected day: clear the selection
            if (datesForDate.isEmpty()) {
                setSelectedDateInMilliseconds(0);
                setDateText(null);

                // updateDateDisplay then shows the no-date state for 0, and validateSearch fails
                // on the empty date text.
                updateDateDisplay();
                validateSearch();
                return;
            }
            setSelectedDateInMilliseconds(datesForDate.get(0).getTime());
            setDateText(DateManager.getInstanceFromMillis(getSelectedDateInMilliseconds()).getDateInFormat());
            updateDateDisplay();
            validateSearch();
        } else {
            // Without a date list neither quick pick can apply, so both buttons are turned off.
            runWhenBound((ffmi -> resetAvailability(ffmi)));
        }
    }

    /**
     * Picks the labels call and screen-view event by direction; it runs on every bind, so each
     * bind sends one screen-view event.
     */
    private void updateSearchType() {
        if (isDeparture()) {
            runWhenBound(FindFlightPresenter.this::showDepartureTitle);
            analyticsManager.sendScreenViewEvent("FindAFlight/Departing");
        } else {
            runWhenBound(FindFlightPresenter.this::showArrivalTitle);
            analyticsManager.sendScreenViewEvent("FindAFlight/Arriving");
        }
    }

    /**
     * Does nothing while no suggestion is set, so destinationText and flightDates keep any earlier
     * values. Otherwise the destination becomes the suggestion's name and flightDates is rebuilt
     * from the list matching the direction.
     */
    private void updateDestinationFromSuggestion() {
        if (getFlightSuggestion() != null) {
            setDestinationText(getFlightSuggestion().getName());
            runWhenBound(FindFlightPresenter.this::showDestination);

            List<String> dates;
            if (isDeparture()) {
                dates = getFlightSuggestion().getDepartures();
            } else {
                dates = getFlightSuggestion().getArrivals();
            }

            List<Date> parsedDates;
            if (dates == null) {
                // A null list becomes empty, which later makes updateFlightDates clear the
                // selection.
                parsedDates = Collections.emptyList();
            } else {
                // If any string fails to parse, blockingGet throws and flightDates is left
                // unchanged, though destinationText has already been updated.
                parsedDates = Observable.fromIterable(dates)
                        .map(FindFlightPresenter::parseFlightDate)
                        .toList().blockingGet();
            }
            setFlightDates(parsedDates);
        }
    }
}
