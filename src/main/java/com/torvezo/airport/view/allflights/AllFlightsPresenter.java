/*
 * Drives a two-tab screen of departures and arrivals: it loads flights, keeps them in two cached
 * lists, and passes view updates to deliver as callbacks. For today, one past-and-future request
 * per flight type returns a map of past ("desc") and upcoming ("asc") flights, and the two are
 * merged into one ordered list. For the other day offset, a plain search returns upcoming flights
 * only. Scrolling feeds positions into a paging path that fetches more flights around a cursor
 * flight id, skips flights already cached by id, and prepends or appends the rest. Adding a flight
 * first checks whether it was already added, then adds it and updates labels according to
 * NotificationHelper's fragment name.
 */
package com.torvezo.airport.view.allflights;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.torvezo.airport.logic.api.NoNetworkConnectionException;
import com.torvezo.airport.logic.usecase.GetAllFlightsFutureAndPastUsecase;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase;
import com.torvezo.airport.logic.usecase.flights.AddFlightUseCase;
import com.torvezo.airport.logic.usecase.flights.CheckIsFlightAddedUseCase;
import com.torvezo.airport.logic.usecase.flights.UpdateFlightsProvider;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.NetworkManager;
import com.torvezo.airport.manager.NotificationHelper;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;
import com.torvezo.airport.newimpl.presenter.base.Viewing;
import com.torvezo.airport.utils.TorvezoDateUtils;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

@EBean
public class AllFlightsPresenter extends BasePresenter<AllFlightsView> {

    /**
     * Zero means today (see isToday). Any other value takes the tomorrow branch of
     * getFlightsWithDateAndDestination, and the value is also used as the tab index passed to
     * selectTabAt.
     */
    @DateType
    private int dayOffset = 0;
    @Bean
    public NotificationHelper notificationHelper;
    @Bean
    public SearchFlightsUsecase searchFlightsUsecase;
    @Bean
    public GetAllFlightsFutureAndPastUsecase allFlightsFutureAndPastUsecase;
    @Bean
    public AddFlightUseCase addFlightUseCase;
    @Bean
    public AnalyticsManager analyticsManager;
    @Bean
    public CheckIsFlightAddedUseCase checkIsFlightAddedUseCase;
    @Bean
    public UpdateFlightsProvider updateFlightsProvider;
    @Bean
    public NetworkManager networkManager;

    /**
     * Null means no destination filter; getDestination then sends a null destination to every
     * request.
     */
    private FlightSuggestion selectedDestination;
    /**
     * Cached lists whose indexes match the positions the view reports, so addFlight and
     * getLastFlightId can look flights up by position. They are replaced wholesale by the
     * past-and-future callbacks, cleared in place by clearSearchResults, and extended by paging.
     */
    private List<FlightSearchDetails> arrivalsList;
    private List<FlightSearchDetails> departuresList;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        arrivalsList = new ArrayList<>();
        departuresList = new ArrayList<>();
        // reloadFlights ignores its view argument: it starts today's unfiltered load for both
        // types and resets the destination icon.
        deliver(this::reloadFlights);
        deliver(this::showDayTabOnCreate);

        analyticsManager.sendScreenViewEvent("AllFlightsSearch");
    }

    @Override
    protected void onRebind() {
        super.onRebind();
        // Restores the destination text and remove icon from the stored selection, because a
        // rebind does not reload data.
        deliver(selectedDestination == null ?
                AllFlightsPresenter::hideDestinationIcon :
                this::showDestinationSelected);
        deliver(this::showDayTabOnStart);
        // Redraws both tabs from the cached lists without sending a request.
        showFlightListState();

        analyticsManager.sendScreenViewEvent("allFlights");
    }

    public boolean isToday() {
        return dayOffset == 0;
    }

    @Override
    public void unbindView() {
        deliver(AllFlightsView::showEmptyState);
        super.unbindView();
        searchFlightsUsecase.dispose();
        allFlightsFutureAndPastUsecase.dispose();
    }

    /**
     * The offset must be set before the load, because getFlightsWithDateAndDestination reads
     * isToday() to pick the request type. Clearing first keeps results from the previous day out
     * of the id-based merge.
     */
    public void setSelectedDay(@DateType int offset) {
        this.dayOffset = offset;
        clearSearchResults();
        getFlightsWithDateAndDestination();
        deliver(this::showDayTabOnSelect);
    }

    /**
     * Always loads today's date with no destination, one request per flight type. Each observer
     * carries its type, so the map it receives is merged into the matching list.
     */
    public void getFlightsPastAndFuture() {
        deliver(AllFlightsView::showNoResults);
        // No Destination
        allFlightsFutureAndPastUsecase.execute(new GetPastAndFutureDeparture("departure"),
                GetAllFlightsFutureAndPastUsecase.Params.create(null,
                TorvezoDateUtils.formatDate(TorvezoDateUtils.getTodayDate()),
                "departure")
        );
        allFlightsFutureAndPastUsecase.execute(new GetPastAndFutureDeparture("arrival"),
                GetAllFlightsFutureAndPastUsecase.Params.create(null,
                TorvezoDateUtils.formatDate(TorvezoDateUtils.getTodayDate()),
                "arrival")
        );

        analyticsManager.sendScreenViewEvent("AllFlightsSearch");
    }


    /**
     * Used only on first bind.
     */
    private void reloadFlights(@NonNull AllFlightsView view) {
        getFlightsPastAndFuture();
        hideDestinationIconNow();
    }

    /**
     * Restores the day tab and shows the message for the current flight type. It reads the view's
     * tab position directly, so it needs a bound view.
     */
    private void showDayTabOnCreate(@NonNull AllFlightsView view) {
        view.selectTabAt(dayOffset);
        view.showErrorMessage(getCurrentFlightType());
    }

    private void showDestinationSelected(@NonNull AllFlightsView view) {
        view.setCurrentDestination(selectedDestination.getName());
        view.setRemoveDestinationIconVisibility(true);
    }

    /**
     * Shows loading and hides the remove-destination icon when no destination is selected on
     * rebind.
     */
    private static void hideDestinationIcon(@NonNull AllFlightsView view) {
        view.showLoading();
        view.setRemoveDestinationIconVisibility(false);
    }

    private void showDayTabOnStart(@NonNull AllFlightsView view) {
        view.selectTabAt(dayOffset);
        view.showErrorMessage(getCurrentFlightType());
    }

    private void showDayTabOnSelect(@NonNull AllFlightsView view) {
        view.selectTabAt(dayOffset);
        view.showErrorState();
        view.showEmptyState();
    }

    private void hideDestinationIconNow() {
        deliver(AllFlightsPresenter::hideDestinationIconAfterSearch);
    }

    private static void hideDestinationIconAfterSearch(@NonNull AllFlightsView view) {
        view.showLoading();
        view.setRemoveDestinationIconVisibility(false);
    }

    /**
     * Rebind path for a non-empty arrivals cache; it shows the whole cached list.
     */
    private void showArrivalResults(@NonNull AllFlightsView view) {
        view.showOutboundFlights(arrivalsList);
        view.hideLoading();
        view.refreshList();
    }

    private void showDepartureResults(@NonNull AllFlightsView view) {
        view.showFilteredFlights(departuresList);
        view.hideProgress();
        view.disableSearch();
    }

    private void showDestinationPicker(@NonNull AllFlightsView view) {
        view.showDestinationLabel(getCurrentFlightType());
    }

    /**
     * Switches the pager to arrivals, with the arrival label and message.
     */
    private static void showArrivalsTab(@NonNull AllFlightsView view) {
        view.showErrorMessage("arrival");
        view.setArrivalLabel();
        view.setViewPagerItem("arrival");
    }

    private static void setArrivalsPagerItem(@NonNull AllFlightsView view) {
        view.setViewPagerItem("arrival");
    }

    private static void showDeparturesTab(@NonNull AllFlightsView view) {
        view.showErrorMessage("departure");
        view.setDepartureLabel();
        view.setViewPagerItem("departure");
    }

    private static void setDeparturesPagerItem(@NonNull AllFlightsView view) {
        view.setViewPagerItem("departure");
    }

    /**
     * Only "arrival" and "departure" change the view; any other type does nothing.
     */
    private void showFlightTypeError(String flightType) {
        switch (flightType) {
            case "arrival":
                deliver(AllFlightsView::hideEmptyState);
                break;
            case "departure":
                deliver(AllFlightsView::enableSearch);
                break;
            default:
                break;
        }
    }

    public void onDestinationClick() {
        analyticsManager.sendItemSelectEvent("allFlights/destination");
        deliver(view -> showDestinationPicker(view));
    }

    /**
     * A suggestion whose value is null or empty is ignored and nothing reloads. Otherwise the
     * selection is stored and both types reload for the current day offset. Filtering uses the
     * suggestion's name (getDestination), not the value checked here.
     */
    public void setDestination(FlightSuggestion flightSuggestion) {
        if (!TextUtils.isEmpty(flightSuggestion.getValue())) {
            this.selectedDestination = flightSuggestion;
            clearSearchResults();
            getFlightsWithDateAndDestination();
            deliver(AllFlightsPresenter.this::showDestination);
        }
    }

    /**
     * Drops the filter and reloads today's unfiltered data, whatever the current day offset is.
     */
    public void clearDestination() {
        selectedDestination = null;
        deliver(AllFlightsPresenter::resetDestination);
        getFlightsPastAndFuture();
    }

    /**
     * Without a connection it returns silently. If both caches are empty and no destination is
     * set, it does a full reload instead of a refresh. Otherwise it refreshes only the list of the
     * tab currently shown.
     */
    public void refreshFlights() {
        if (!networkManager.isConnected()) {
            return;
        }
        if ((departuresList == null || departuresList.isEmpty())
                && (arrivalsList == null || arrivalsList.isEmpty())
                && selectedDestination == null) {
            getFlightsPastAndFuture();
            return;
        }

        deliver(AllFlightsView::showNoResults);

        String currentFlightType = getCurrentFlightType();
        // Tab 0 maps to departure and tab 1 to arrival; any other position makes
        // getCurrentFlightType throw before this switch is reached.
        switch (currentFlightType) {
            case "arrival":
                refreshArrivalList();
                break;
            case "departure":
                refreshDepartureList();
                break;
        }
    }

    /**
     * Three cases after the arrivals tab shows: empty list and online resets the tabs; non-empty
     * and online leaves the view as it is; offline hides the empty state whatever the list holds.
     */
    void onArrivalsTabShown() {
        deliver(AllFlightsPresenter::showArrivalsTab);

        if (isArrivalsListEmpty() && networkManager.isConnected()) {
            deliver(AllFlightsView::resetTabs);
        } else if (networkManager.isConnected()) {
            return;
        } else {
            deliver(AllFlightsView::hideEmptyState);
        }
    }

    void onArrivalsTabSelected() {
        deliver(AllFlightsPresenter::setArrivalsPagerItem);
    }

    /**
     * Same three cases for departures: empty and online shows progress, non-empty and online does
     * nothing, offline enables search.
     */
    void onDeparturesTabShown() {
        deliver(AllFlightsPresenter::showDeparturesTab);

        if (isDepartureListEmpty() && networkManager.isConnected()) {
            deliver(AllFlightsView::showProgress);
        } else if (networkManager.isConnected()) {
            return;
        } else {
            deliver(AllFlightsView::enableSearch);
        }
    }

    void onDeparturesTabSelected() {
        deliver(AllFlightsPresenter::setDeparturesPagerItem);
    }

    private void showDestination(@NonNull AllFlightsView view) {
        view.showErrorState();
        view.showEmptyState();
        view.setCurrentDestination(selectedDestination.getName());
    }

    /**
     * The position indexes the cached list of the given type. An out-of-range position makes
     * getFlightDetailsAt return null, and the view is told to clear flights instead of adding one.
     */
    public void addFlight(int position, String flightType) {
        analyticsManager.sendItemSelectEvent("allFlights/add");
        FlightSearchDetails flight = getFlightDetailsAt(position, flightType);
        if (flight == null) {
            deliver(AllFlightsView::clearFlights);
        } else {
            // The check's subscription is kept in the base disposables. A failed check is only
            // printed, and no add follows.
            disposables.add(checkIsFlightAddedUseCase.checkIsFlightAdded(flight.getId())
                    .subscribe(flightAdded -> onFlightAddChecked(flight, flightType, position, flightAdded),
                            Throwable::printStackTrace));
        }
    }

    private static void resetDestination(@NonNull AllFlightsView view) {
        view.showErrorState();
        view.showEmptyState();
        view.showLoading();
        view.setRemoveDestinationIconVisibility(false);
    }

    /**
     * Clears in place, so any reference to these same list objects sees them empty.
     */
    private void clearSearchResults() {
        if (departuresList != null) {
            departuresList.clear();
        }

        if (arrivalsList != null) {
            arrivalsList.clear();
        }
    }

    private void onFlightAddChecked(FlightSearchDetails flight, String flightType, int position,
                                    Boolean isAdded) throws Exception {
        addFlightIfNotAdded(isAdded, flight, flightType, position);
    }

    /**
     * An already-added flight clears the view's flights; otherwise the add runs, and
     * AddFlightObserver handles the result for this type.
     */
    private void addFlightIfNotAdded(boolean isAdded, FlightSearchDetails flight, String flightType, int position) {
        if (isAdded) {
            deliver(AllFlightsView::clearFlights);
        } else {
            addFlightUseCase.execute(new AddFlightObserver(position, flightType),
                    AddFlightUseCase.Params.of(flight, flightType));
        }
    }

    /**
     * Chooses the content state of both tabs from the cached lists. This restores the screen
     * after a rebind without refetching.
     */
    private void showFlightListState() {
        deliver(!isArrivalsListEmpty() ?
                view -> showArrivalResults(view) :
                AllFlightsView::resetTabs);
        deliver(!isDepartureListEmpty() ?
                view -> showDepartureResults(view) :
                AllFlightsView::showProgress);
    }

    /**
     * Returns the ids in list order. blockingGet returns at once here because fromIterable emits
     * synchronously on the calling thread.
     */
    private static List<String> getFlightIds(@NonNull List<FlightSearchDetails> flights) {
        return Observable.fromIterable(flights)
                .map(FlightSearchDetails::getId)
                .toList()
                .blockingGet();
    }

    /**
     * Calls the view field directly rather than through deliver, so a view must be bound. An
     * unknown fragment name does nothing, and a null name throws NullPointerException from the
     * String switch.
     */
    private void notifyFlightAdded(String flightId) {
        String openFragmentName = notificationHelper.getFragmentToOpen();
        switch (openFragmentName) {
            case "FindFlightAddedFragment":
                view.showArrivalLabel(flightId);
                break;
            case "NotificationAllowFragment":
                view.showOriginLabel(flightId);
                break;
            case "NotificationsSettingsFragment":
                view.showSearchText(flightId);
                break;
        }
    }

    /**
     * Observer for one add request; only its flight type is used, to pick which error branch to
     * run.
     */
    public class AddFlightObserver extends DisposableObserver<MyFlightModel> {
        private final int position;
        private final String flightType;

        public AddFlightObserver(int position, String flightType) {
            this.position = position;
            this.flightType = flightType;
        }

        /**
         * The view argument is ignored; notifyFlightAdded works on the presenter's own view field.
         */
        private void onFlightAdded(MyFlightModel model, @NonNull AllFlightsView view) {
            notifyFlightAdded(model.getId());
        }

        @Override
        public void onNext(MyFlightModel model) {
            deliver(view -> this.onFlightAdded(model, view));
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // Only a missing network connection reaches the view; every other error is dropped.
            if (e instanceof NoNetworkConnectionException) {
                hideLoading();
                showFlightTypeError(flightType);
            }
        }
    }

    /**
     * Maps the view's current tab to a flight type: 0 gives "departure", 1 gives "arrival", and
     * any other index throws.
     */
    private String getCurrentFlightType() {
        switch (view.getCurrentTabPosition()) {
            case 0:
                return "departure";
            case 1:
                return "arrival";
        }

        throw new RuntimeException("Cannot match position to flight type");
    }

    private boolean isArrivalsListEmpty() {
        return arrivalsList == null || arrivalsList.isEmpty();
    }

    private boolean isDepartureListEmpty() {
        return departuresList == null || departuresList.isEmpty();
    }

    /**
     * Returns the flight at the position or null when it is out of range. For example, with 3
     * departures, position 3 logs and returns null. An unknown type throws instead of returning
     * null.
     */
    private FlightSearchDetails getFlightDetailsAt(final int position, String flightType) {
        List<FlightSearchDetails> flightsList;
        switch (flightType) {
            case "departure":
                if (departuresList.size() > position) {
                    flightsList = departuresList;
                    break;
                }
                Timber.d(new IllegalStateException("There is no FlightSearchDetails for position "
                        + position
                        + " size: " + departuresList.size()
                        + " type: " + flightType));
                return null;

            case "arrival":
                if (arrivalsList.size() > position) {
                    flightsList = arrivalsList;
                    break;
                }
                Timber.d(new IllegalStateException("There is no FlightSearchDetails for position "
                        + position
                        + " size: " + arrivalsList.size()
                        + " type: " + flightType));
                return null;
            default:
                throw new RuntimeException("Invalid flightType");
        }

        return flightsList.get(position);
    }

    /**
     * Sends the cached departures for a status refresh. The refreshed list is only shown;
     * departuresList itself is not replaced here. A failure delivers showDialog.
     */
    private void refreshDepartureList() {
        updateFlightsProvider.refreshFlightStatuses(departuresList, new DisposableObserver<List<FlightSearchDetails>>() {
            @Override
            public void onNext(List<FlightSearchDetails> flightSearchDetails) {
                deliver(view -> showRefreshedDepartures(flightSearchDetails, view));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                deliver(AllFlightsView::showDialog);
            }
        });
    }

    /**
     * Same as refreshDepartureList but for arrivals, and the error is also logged.
     */
    private void refreshArrivalList() {
        updateFlightsProvider.refreshFlightStatuses(arrivalsList, new DisposableObserver<List<FlightSearchDetails>>() {
            @Override
            public void onNext(List<FlightSearchDetails> flightSearchDetails) {
                deliver(view -> showRefreshedArrivals(flightSearchDetails, view));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "error on updateArrivalList");
                deliver(AllFlightsView::showDialog);
            }
        });
    }

    private static void showRefreshedDepartures(@NonNull List<FlightSearchDetails> list,
                                                @NonNull AllFlightsView view) {
        view.showDialog();
        view.showFilteredFlights(list);
    }

    private static void showRefreshedArrivals(@NonNull List<FlightSearchDetails> list,
                                              @NonNull AllFlightsView view) {
        view.showDialog();
        view.showOutboundFlights(list);
    }

    /**
     * Today uses the past-and-future request with the destination. Any other offset uses a search
     * for tomorrow's upcoming flights: 20 per page, ascending, no cursor flight id. dateUtils is
     * used only in that second branch.
     */
    private void getFlightsWithDateAndDestination() {
        deliver(AllFlightsView::showNoResults);
        String destination = getDestination();
        String dateUtils = TorvezoDateUtils.formatDate(isToday() ?
                TorvezoDateUtils.getCurrentData() : TorvezoDateUtils.getTomorrowData());
        if (isToday()) {
            allFlightsFutureAndPastUsecase.execute(new GetPastAndFutureDeparture("departure"),
                    GetAllFlightsFutureAndPastUsecase.Params.create(destination,
                    TorvezoDateUtils.formatDate(TorvezoDateUtils.getTodayDate()),
                    "departure")
            );
            allFlightsFutureAndPastUsecase.execute(new GetPastAndFutureDeparture("arrival"),
                    GetAllFlightsFutureAndPastUsecase.Params.create(destination,
                    TorvezoDateUtils.formatDate(TorvezoDateUtils.getTodayDate()),
                    "arrival")
            );

        } else {
            searchFlightsUsecase.execute(new GetPastOrFutureFlights("departure", FlightTimeType.FUTURE),
                    SearchFlightsUsecase.Params.of(destination, "departure", dateUtils, null, String.valueOf(20),
                            null, "asc"));
            searchFlightsUsecase.execute(new GetPastOrFutureFlights("arrival", FlightTimeType.FUTURE),
                    SearchFlightsUsecase.Params.of(destination, "arrival", dateUtils, null, String.valueOf(20),
                            null, "asc"));
        }
    }

    private String getDestination() {
        return selectedDestination == null
                ? null : selectedDestination.getName();
    }

    /**
     * Receives a map whose "desc" entry holds past flights and whose "asc" entry holds upcoming
     * ones, and routes it by the stored flight type.
     */
    public class GetPastAndFutureDeparture extends DisposableObserver<HashMap<String, List<FlightSearchDetails>>> {

        public String flightType;

        public GetPastAndFutureDeparture(String flightType) {
            this.flightType = flightType;
        }

        @Override
        public void onNext(HashMap<String, List<FlightSearchDetails>> flightList) {
            hideLoading();
            switch (flightType) {
                case "arrival":
                    onArrivalsAndPastLoaded(flightList);
                    break;
                case "departure":
                    onDeparturesAndPastLoaded(flightList);
                    break;
            }

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            showFlightTypeError(flightType);
        }
    }

    /**
     * Builds the arrivals cache as past flights oldest first, then upcoming ones. For example,
     * desc [C,B,A] and asc [D,E] give [A,B,C,D,E] with pastCount 3, so scrollToTab(3) lands on D,
     * the first upcoming flight.
     */
    private void onArrivalsAndPastLoaded(HashMap<String, List<FlightSearchDetails>> flightList) {
        int pastCount = 0;
        List<FlightSearchDetails> arrivalsPastDetailsList = flightList.get("desc");
        if(arrivalsPastDetailsList != null) {
            pastCount = arrivalsPastDetailsList.size();
        }
        // The cache now is the list object from the map, so the reverse and addAll below change
        // that list too.
        arrivalsList = arrivalsPastDetailsList;
        if(arrivalsList == null) {
            arrivalsList = new ArrayList<>();
        }
        // Past flights come newest first; reverse them before appending the upcoming ones
        Collections.reverse(arrivalsList);
        List<FlightSearchDetails> arrivalsFutureDetailsList = flightList.get("asc");
        if(arrivalsFutureDetailsList != null) {
            arrivalsList.addAll(arrivalsFutureDetailsList);
        }

        final int finalPastCount = pastCount;
        Viewing<AllFlightsView> selectedViewing;
        // Offline always hides the empty state, even when flights arrived. Online with an empty
        // list resets the tabs. Otherwise the page is shown with the past count.
        if (isArrivalsListEmpty() || !networkManager.isConnected()) {
            selectedViewing = !networkManager.isConnected() ? AllFlightsView::hideEmptyState : AllFlightsView::resetTabs;
        } else {
            selectedViewing = view -> showArrivalsPage(finalPastCount, view);
        }
        deliver(selectedViewing);
    }

    /**
     * Same merge as onArrivalsAndPastLoaded for departures. For example, desc [B,A] and asc [C]
     * give [A,B,C] with pastCount 2. Offline enables search, and online with an empty list shows
     * progress.
     */
    private void onDeparturesAndPastLoaded(HashMap<String, List<FlightSearchDetails>> flightList) {
        int pastCount = 0;
        List<FlightSearchDetails> departuresPastDetailsList = flightList.get("desc");
        if(departuresPastDetailsList != null) {
            pastCount = departuresPastDetailsList.size();
        }
        departuresList = departuresPastDetailsList;
        if(departuresList == null) {
            departuresList = new ArrayList<>();
        }
        // Past flights come newest first; reverse them before appending the upcoming ones
        Collections.reverse(departuresList);
        List<FlightSearchDetails> departuresDetailsList = flightList.get("asc");
        if(departuresDetailsList != null) {
            departuresList.addAll(departuresDetailsList);
        }

        final int finalPastCount = pastCount;
        Viewing<AllFlightsView> selectedViewing;
        if (isDepartureListEmpty() || !networkManager.isConnected()) {
            selectedViewing = !networkManager.isConnected() ? AllFlightsView::enableSearch : AllFlightsView::showProgress;
        } else {
            selectedViewing = view -> showDeparturesPage(finalPastCount, view);
        }
        deliver(selectedViewing);
    }

    private void showArrivalsPage(int pastSize, @NonNull AllFlightsView view) {
        view.showInboundFlights(arrivalsList);
        view.scrollToTab(pastSize);
        view.hideLoading();
        view.refreshList();
    }

    /**
     * The past count goes to showTabCount here, where the arrivals page scrolls with scrollToTab
     * instead.
     */
    private void showDeparturesPage(int pastSize, @NonNull AllFlightsView view) {
        view.showEmptyFlights(departuresList);
        view.showTabCount(pastSize);
        view.hideProgress();
        view.disableSearch();
    }

    /**
     * Observer for one paged search; the flight type and time type together choose which merge
     * runs. A time type other than the two constants is ignored.
     */
    public class GetPastOrFutureFlights extends DisposableObserver<TorvezoResponse<FlightSearchDetails>> {

        String flightType;
        @FlightTimeType
        String timeType;

        public GetPastOrFutureFlights(String flightType, @FlightTimeType String timeType) {
            this.flightType = flightType;
            this.timeType = timeType;
        }

        @Override
        public void onNext(TorvezoResponse<FlightSearchDetails> flightSearchDetailsTorvezoResponse) {
            hideLoading();
            switch (flightType) {
                case "arrival":
                    if (timeType.equals(FlightTimeType.FUTURE)) {
                        onFeatureArrivalsLoaded(flightSearchDetailsTorvezoResponse);
                    } else if (timeType.equals(FlightTimeType.PAST)) {
                        onPastArrivalsLoaded(flightSearchDetailsTorvezoResponse);
                    }

                    break;
                case "departure":
                    if (timeType.equals(FlightTimeType.FUTURE)) {
                        onFeatureDeparturesLoaded(flightSearchDetailsTorvezoResponse);
                    } else if (timeType.equals(FlightTimeType.PAST)) {
                        onPastDeparturesLoaded(flightSearchDetailsTorvezoResponse);
                    }
                    break;

            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            showFlightTypeError(flightType);
        }
    }



    /**
     * A past page is fetched newest first, so it is reversed, stripped of ids already cached, and
     * prepended. For example, cache [D,E] and page [C,B] give [B,C,D,E]. An empty page delivers
     * nothing.
     */
    private void onPastDeparturesLoaded(TorvezoResponse<FlightSearchDetails> flightSearchDetailsTorvezoResponse) {
        Collections.reverse(flightSearchDetailsTorvezoResponse.data);
        if( flightSearchDetailsTorvezoResponse.data.size() > 0) {
            List<FlightSearchDetails> departuresPastList = filterNewFlights(departuresList, flightSearchDetailsTorvezoResponse.data);
            departuresList.addAll(0, departuresPastList);
            deliver(view -> showPastDepartures(departuresPastList, view));
        }
    }

    private static void showPastDepartures(List<FlightSearchDetails> departuresListPast,
                                           @NonNull AllFlightsView view) {
        view.showFlightList(departuresListPast);
    }

    /**
     * Same prepend as onPastDeparturesLoaded for arrivals; only the new flights are passed to the
     * view.
     */
    private void onPastArrivalsLoaded(TorvezoResponse<FlightSearchDetails> flightSearchDetailsTorvezoResponse) {
        Collections.reverse(flightSearchDetailsTorvezoResponse.data);
        if(flightSearchDetailsTorvezoResponse.data.size() > 0) {
            List<FlightSearchDetails> arrivalsListPast = filterNewFlights(arrivalsList, flightSearchDetailsTorvezoResponse.data);
            arrivalsList.addAll(0, arrivalsListPast);
            deliver(view -> showPastArrivals(arrivalsListPast, view));
        }
    }

    private static void showPastArrivals(List<FlightSearchDetails> arrivalsListPast,
                                         @NonNull AllFlightsView view) {
        view.showFlightResults(arrivalsListPast);
    }

    /**
     * Keeps the flights whose id is not already cached, in page order. For example, cached ids
     * [1,2] and page [2,3] return [3]. Duplicates within the page itself are kept.
     */
    private List<FlightSearchDetails> filterNewFlights(List<FlightSearchDetails> currentSearchDetailsList, List<FlightSearchDetails> dataList ) {
        List<String> currentIdList = getFlightIds(currentSearchDetailsList);
        List<FlightSearchDetails> filteredNotExistingFlights = new ArrayList<>();
        for (FlightSearchDetails flightSearchDetails : dataList) {
            if (!currentIdList.contains(flightSearchDetails.getId())) {
                filteredNotExistingFlights.add(flightSearchDetails);
            }
        }

        return filteredNotExistingFlights;
    }

    /**
     * Appends only unseen flights. Emptiness is checked on the whole cache after the append, so an
     * all-duplicate page still shows an empty batch rather than progress.
     */
    private void onFeatureDeparturesLoaded(TorvezoResponse<FlightSearchDetails> flightSearchDetailsTorvezoResponse) {
        List<FlightSearchDetails> departuresListAll = filterNewFlights(departuresList, flightSearchDetailsTorvezoResponse.data);
        departuresList.addAll(departuresListAll);

        if (!isDepartureListEmpty()) {
            deliver(view -> showDeparturesList(departuresListAll, view));
        } else {
            deliver(AllFlightsView::showProgress);
        }
    }

    private static void showDeparturesList(List<FlightSearchDetails> departuresAllList,
                                           @NonNull AllFlightsView view) {
        view.showEmptyFlights(departuresAllList);
        view.hideProgress();

    }

    /**
     * Arrivals version of the append; a cache still empty after the merge resets the tabs.
     */
    private void onFeatureArrivalsLoaded(TorvezoResponse<FlightSearchDetails> flightSearchDetailsTorvezoResponse) {
        List<FlightSearchDetails> arrivalsListAll = filterNewFlights(arrivalsList, flightSearchDetailsTorvezoResponse.data);
        arrivalsList.addAll(arrivalsListAll);

        if (!isArrivalsListEmpty()) {
            deliver(view -> showArrivalsList(arrivalsListAll, view));
        } else {
            deliver(AllFlightsView::resetTabs);

        }
    }

    private static void showArrivalsList(List<FlightSearchDetails> arrivalsListAll,
                                         @NonNull AllFlightsView view) {
        view.showInboundFlights(arrivalsListAll);
        view.hideLoading();
    }

    /**
     * Runs at the start of every load result and load error callback.
     */
    private void hideLoading() {
        deliver(AllFlightsView::showDialog);
    }

    /**
     * Only the first position the observable emits is used. The day flag is captured now, not when
     * the position arrives, and the subscription is not kept for disposal.
     */
    public void setNextChunkArrivalObservable(Observable<Integer> readyObservable) {
        MaybeObserver<Integer> nextChunkObserver = new ScrollObserver( "arrival", isToday());
        readyObservable.firstElement().subscribe(nextChunkObserver);
    }

    public void setNextChunkDepartureObservable(Observable<Integer> readyObservable) {
        MaybeObserver<Integer> nextChunkObserver = new ScrollObserver( "departure", isToday());
        readyObservable.firstElement().subscribe(nextChunkObserver);
    }

    /**
     * onSuccess forwards the position; an error or an empty completion does nothing.
     */
    private class ScrollObserver implements MaybeObserver<Integer> {
        String flightType;
        boolean isToday;

        public ScrollObserver(String flightType, boolean isToday) {
            this.flightType = flightType;
            this.isToday = isToday;
        }
 
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(Integer position) {
            //Need to load more data with position
            loadMoreFlights(position, flightType, isToday);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * -1 means no load. Position 0 requests the past page before the first cached flight, sorted
     * descending. Any other position requests upcoming flights after the flight at that index. For
     * example, today with 25 arrivals cached, position 24 sends the id of arrivalsList[24], 20
     * items, "now", ascending.
     */
    private void loadMoreFlights(Integer position, String flightType, boolean isToday) {
        //No need to load any data
        if (position.intValue() == -1) {
            return;
        }

        // Uses the current day offset, not the flag captured when the observer was made.
        if (shouldSkipPastPage(position)) {
            return;
        }

        String timeType = getTimeType(position);
        String searchId = getLastFlightId(position, flightType);
        String sort = getSortOrder(position);
        String destination = getDestination();
        GetPastOrFutureFlights handler = new GetPastOrFutureFlights(flightType, timeType);

        String dateString;
        if(isToday) {
            dateString = TorvezoDateUtils.formatDate(TorvezoDateUtils.getTodayDate());
            searchFlightsUsecase.execute(handler,
                    SearchFlightsUsecase.Params.of(destination, flightType, dateString, searchId, String.valueOf(20), "now", sort));
        } else {
            // Tomorrow always loads future flights with no sort and no "now" marker, whatever the
            // position.
            dateString = TorvezoDateUtils.formatDate(TorvezoDateUtils.getTomorrowData());
            searchFlightsUsecase.execute(new GetPastOrFutureFlights(flightType, FlightTimeType.FUTURE), SearchFlightsUsecase.Params.of(destination, flightType, dateString, searchId, String.valueOf(20),
                    null, null));
        }
    }

    private boolean shouldSkipPastPage(int position) {
        return position == 0 && !isToday();
    }

    /**
     * Returns null when the list is missing or empty, or the position is past its end. A negative
     * position passes the size check, so get throws and the catch returns null. Any type other
     * than "arrival" reads departures.
     */
    private String getLastFlightId(Integer position, String flightType) {
        String flightId = null;
        if (flightType.equals("arrival")) {
            if(arrivalsList != null && !arrivalsList.isEmpty() && arrivalsList.size() > position.intValue()) {
                try {
                    flightId = arrivalsList.get(position).getId();
                } catch (IndexOutOfBoundsException exception) {
                    Timber.w(exception, "getFlightLastId : arrivalsSearchResults");
                    return null;
                }
            }
        } else {
            if(departuresList != null && !departuresList.isEmpty() && departuresList.size() > position.intValue()) {
                try {
                    flightId = departuresList.get(position).getId();
                } catch (IndexOutOfBoundsException exception) {
                    Timber.e(exception, "getFlightLastId : departureSearchResults");
                    return null;
                }
            }
        }
        return flightId;
    }

    /**
     * Position 0 pages backwards into past flights, so it sorts descending; every other position
     * sorts ascending.
     */
    private String getSortOrder(Integer position) {
        return position == 0 ? "desc" : "asc";
    }

    private String getTimeType(Integer position) {
        return position == 0 ? FlightTimeType.PAST : FlightTimeType.FUTURE;
    }

    /**
     * Source-only marker with no list of allowed values, so it documents dayOffset without
     * constraining it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateType {
    }

    /**
     * GetPastOrFutureFlights compares the time type with equals against these constants, so
     * callers must pass exactly one of them; FUTURE's string is "feature".
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FlightTimeType.PAST, FlightTimeType.FUTURE})
    public @interface FlightTimeType {
        String PAST = "past";
        String FUTURE = "feature";
    }
}
