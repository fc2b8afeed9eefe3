/*
 * Drives the flight-info screen for one searched flight. The caller sets the flight details,
 * flight type and selected date. Each bind then sends the labels and details to the view and
 * derives the type-and-time line, date, gate and status text from those fields. Adding a flight
 * builds a flight model and checks whether it is already saved; it saves the flight if not, then
 * opens the screen the notification helper names. The myFlight field carries the built model from
 * addFlight to that result handler, which clears it.
 */
package com.torvezo.airport.view.findflight.info;

import android.text.TextUtils;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.usecase.flights.CheckIsFlightAddedUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.FlightStatusTextProvider;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.manager.NotificationHelper;
import com.torvezo.airport.manager.parser.FlightStatusParser;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import timber.log.Timber;

public class FindFlightInfoPresenter extends BasePresenter<FindFlightInfoInterface> {

    CheckIsFlightAddedUseCase checkFlightAddedUseCase;

    MyFlightsManager myFlightsManager;

    NotificationHelper notificationHelper;

    AnalyticsManager analyticsManager;

    FindFlightInfoModelMapper modelMapper;

    FlightStatusParser flightStatusParser;

    FlightStatusTextProvider statusTextProvider;

    private String flightType;
    private FindFlightInfoModel model;
    private MyFlightModel myFlight;
    private FlightSearchDetails flightSearchDetails;
    /**
     * Zero means no date was chosen, and the date line is then not sent to the view.
     */
    private long selectedDateInMilliseconds;

    private void showModel(FindFlightInfoInterface view) {
        view.setLabels(model);
    }

    private static void showTypeAndTime(int typeResId, String time, FindFlightInfoInterface view) {
        view.setTypeAndTime(typeResId, time);
    }

    /**
     * Formats the selected date with the date manager's pattern, then upper-cases it.
     */
    private void showFlightDate(FindFlightInfoInterface view) {
        view.setFlightDate(DateManager.getInstanceFromMillis(selectedDateInMilliseconds)
                .getDateInFormat()
                .toUpperCase());
    }

    private void showFlightDetails(FindFlightInfoInterface view) {
        view.setFlightDetails(flightSearchDetails);
    }

    /**
     * Shows the flight's own gate only when the parser treats its status as a departure status for
     * this flight type; otherwise it shows a dash.
     */
    private void applyGateValue() {
        runWhenBound(flightStatusParser.isDepartureStatus(getFlightType(), flightSearchDetails.getStatus())
                ? this::showGateValue
                : FindFlightInfoPresenter::showDefaultGate);
    }

    /**
     * For a matching status, the text gets a time suffix. A status time that is empty or "--:--"
     * appends "--:--", and any other value is formatted with the time pattern first.
     */
    private void applyStatusText() {
        boolean ifStatusApply = flightStatusParser.matchesStatus(getFlightType(), flightSearchDetails.getStatus());
        if (ifStatusApply) {
            String statusTime = "--:--";
            if (!TextUtils.isEmpty(flightSearchDetails.getStatusTime())) {
                statusTime = !TextUtils.equals("--:--",
                        flightSearchDetails.getStatusTime())
                        ? DateManager.formatTimestamp(flightSearchDetails.getStatusTime(),
                        DateManager.timeFormat)
                        : flightSearchDetails.getStatusTime();
            }

            // Copied to an effectively final local so the lambda can capture it.
            String statusTimeFinal = statusTime;
            runWhenBound(view -> showStatusWithTime(statusTimeFinal, view));
        } else {
            runWhenBound(this::showStatus);
        }
    }

    /**
     * Added to the base presenter's disposables. A failed check is only logged, so the view gets
     * no update in that case.
     */
    private void observeFlightAdded() {
        disposables.add(
                checkFlightAddedUseCase.checkIsFlightAdded(myFlight.getId())
                        .subscribe(this::handleNotificationResult, this::logError));
    }

    private void setFlightDetails() {
        // flightType must be non-null here. Any value other than exactly "departure" selects the
        // arriving label.
        int typeResId = flightType.equals("departure")
                ? R.string.my_flight_departing
                : R.string.my_flight_arriving;
        // Uses "--:--" when the scheduled time is empty or already "--:--"; otherwise the time is
        // formatted.
        String time = "--:--";
        if (!TextUtils.isEmpty(flightSearchDetails.getFlightScheduledDateTime())
                && !TextUtils.equals(flightSearchDetails.getFlightScheduledDateTime(),
                "--:--")) {
            time = TorvezoDateUtils.formatTime(flightSearchDetails.getFlightScheduledDateTime());
        }

        String finalTime = time;
        int finalTypeResId = typeResId;
        runWhenBound(view -> showTypeAndTime(finalTypeResId, finalTime, view));
        if (selectedDateInMilliseconds != 0) {
            runWhenBound(this::showFlightDate);
        }

        // Gate and status follow the details and also read flightSearchDetails, so it must be set
        // before any bind.
        runWhenBound(this::showFlightDetails);
        applyGateValue();
        applyStatusText();
    }

    private void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * Saves the flight only when the check reports it is not stored yet, so adding twice keeps one
     * copy. In both cases the pending model is cleared and navigation follows.
     */
    private void handleNotificationResult(boolean isFlightAdded) {
        if (!isFlightAdded) {
            myFlightsManager.addFlight(myFlight);
            myFlightsManager.saveMyFlights();
        }

        myFlight = null;

        // Open the screen the notification helper asks for
        String fragment = notificationHelper.getFragmentToOpen();
        // getFragmentToOpen must not return null, because a string switch throws on null. An
        // unknown name leaves the view unchanged.
        switch (fragment) {
            case "NotificationAllowFragment":
                runWhenBound(FindFlightInfoInterface::showNotificationAllow);
                break;
            case "NotificationsSettingsFragment":
                runWhenBound(FindFlightInfoInterface::showNotificationsSettings);
                break;
            case "FindFlightAddedFragment":
                runWhenBound(FindFlightInfoInterface::showFlightAdded);
                break;
            default:
                break;
        }
    }

    private void showGateValue(FindFlightInfoInterface view) {
        view.setGateValueText(flightSearchDetails.getGate());
    }

    private static void showDefaultGate(FindFlightInfoInterface view) {
        view.setGateValueText("-");
    }

    private void showStatusWithTime(String timeString, FindFlightInfoInterface view) {
        view.setStatusText(statusTextProvider.getStatusText(flightSearchDetails.getStatus(), getFlightType()) +
                " " + timeString);
    }

    private void showStatus(FindFlightInfoInterface view) {
        view.setStatusText(statusTextProvider.getStatusText(flightSearchDetails.getStatus(), getFlightType()));
    }

    private void showInitialLabels(FindFlightInfoInterface view) {
        view.setLabels(model);
    }

    /**
     * Builds the flight model from the current details and type, then starts the saved check.
     * handleNotificationResult finishes the work when the result arrives.
     */
    public void addFlight() {
        analyticsManager.sendItemSelectEvent("findFlightInfo/add");
        myFlight = myFlightsManager.createFlightModel(flightSearchDetails, getFlightType());
        observeFlightAdded();
    }

    public void onCancel() {
        analyticsManager.sendItemSelectEvent("findFlightInfo/cancel");
        runWhenBound(FindFlightInfoInterface::dismiss);
    }

    /**
     * First bind loads the labels from the mapper, then shows them along with the details panel
     * and all derived flight fields.
     */
    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("FindAFlight/MoreInfo");
        model = modelMapper.getDefaultLabels();
        runWhenBound(this::showInitialLabels);
        runWhenBound(FindFlightInfoInterface::showDetails);
        setFlightDetails();
    }

    /**
     * Rebind reuses the model loaded on first bind and recomputes every derived field from the
     * current details.
     */
    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("FindAFlight/MoreInfo");
        runWhenBound(this::showModel);
        runWhenBound(FindFlightInfoInterface::showDetails);
        setFlightDetails();
    }

    public String getFlightType() {
        return flightType;
    }

    public long getSelectedDateInMilliseconds() {
        return selectedDateInMilliseconds;
    }

    public void setFlightSearchDetails(FlightSearchDetails flightSearchDetails) {
        this.flightSearchDetails = flightSearchDetails;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setSelectedDateInMilliseconds(long selectedDateInMilliseconds) {
        this.selectedDateInMilliseconds = selectedDateInMilliseconds;
    }

}
