/*
 * Loads the flight list, turns it into page entries headed by one dashboard entry, and passes them
 * to the bound MainPageView through deliver. The first bind starts the load, and a rebind resends
 * the cached entries or loads again if none exist yet. Pending scroll requests are kept in fields
 * and applied once entries arrive, so they may be made before loading finishes: either the
 * initial-open jump to the first flight or a jump to a given flight id. Page views are reported to
 * analytics, and flights are removed through RemoveFlightUseCase.
 */
package com.torvezo.airport.view.main;

import com.torvezo.airport.logic.usecase.flights.GetFlightListUseCase;
import com.torvezo.airport.logic.usecase.flights.RemoveFlightUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class MainPagePresenter extends BasePresenter<MainPageView> {


    GetFlightListUseCase getFlightListUseCase;
    RemoveFlightUseCase removeFlightUseCase;
    AnalyticsManager analyticsManager;
    DeviceManager deviceManager;

    private List<MainPageItem> items;
    private String flightIdToShow;
    private boolean initialState;
    private Disposable flightsSubscription;

    @Override
    public void unbindView() {
        super.unbindView();
    }

    @Override
    public void bindView(MainPageView view) {
        super.bindView(view);
    }

    @Override
    public void dispose() {
        // Null if no load was ever started.
        if (flightsSubscription != null) {
            flightsSubscription.dispose();
        }
        removeFlightUseCase.dispose();
        super.dispose();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        loadFlights();
    }

    @Override
    protected void onRebind() {
        super.onRebind();
        // items stays null until a load succeeds, so an earlier failure is retried here.
        if (items == null) {
            loadFlights();
        } else {
            deliver(view -> showItems(view));
        }
    }
    public void setFlightIdToShow(String flightIdToShow) {
        this.flightIdToShow = flightIdToShow;
    }

    public void setInitialState(boolean initialState) {
        this.initialState = initialState;
    }

    private void loadFlights() {
        // Errors are only logged, leaving items null and the view unchanged.
        flightsSubscription = getFlightListUseCase.getFlightList()
                .map(MainPagePresenter::mapFlights)
                .subscribe(this::onFlightsLoaded, MainPagePresenter::logError);
    }

    private void onFlightsLoaded(List<MainPageItem> items) throws Exception {
        this.items = items;
        deliver(view -> showList(items, view));
        applyPendingScroll();
    }

    private void applyPendingScroll() {
        // Example: entries [dashboard, flight] have size 2, so the view scrolls to index 1, the
        // first flight, and the flag is cleared. With only the dashboard, the flag stays set and
        // the flight-id branch is tried instead.
        if (initialState && this.items != null && this.items.size() > 1) {
            scrollTo(1);
            initialState = false;
        } else if (flightIdToShow != null && items != null)
            scrollToFlightId();
    }

    private void scrollToFlightId() {
        // Dashboard entries are skipped because their flightId is null. Example: with entries
        // [dashboard, departure "a", arrival "b"], the id "b" scrolls to index 2. With no match,
        // the id is kept for the next load.
        for (int i = 0; i < items.size(); i++) {
            MainPageItem item = items.get(i);
            if (item.getType() != MainPageItem.DASHBOARD
                    && item.getFlightId().equals(flightIdToShow)) {
                scrollTo(i);
                // only handle this once
                flightIdToShow = null;
            }
        }
    }

    private void scrollTo(int position) {
        deliver(view -> doScrollTo(position, view));
    }

    private static void doScrollTo(int position, MainPageView view) {
        view.scrollToPosition(position);
    }

    private static List<MainPageItem> mapFlights(List<MyFlightModel> flights) throws Exception {
        List<MainPageItem> items = new ArrayList<>();
        // Index 0 is always the dashboard, so the flight at index k of the source list sits at
        // position k + 1; an empty list yields only the dashboard.
        items.add(new MainPageItem(MainPageItem.DASHBOARD));
        for (MyFlightModel f :
                flights) {
            // Only the exact type "departure" gives FLIGHT, and any other value gives
            // ARRIVAL_FLIGHT.
            items.add(new MainPageItem(f.getType().equals("departure")
                    ? MainPageItem.FLIGHT
                    : MainPageItem.ARRIVAL_FLIGHT,
                    f.getId()));
        }
        return items;
    }

    private static void logError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Main page Adapter");
    }

    private static void showList(List<MainPageItem> items, MainPageView view) {
        view.showItems(items);
    }
    public void requestScrollToFlight(String flightId) {
        // Before flights load, items is null, so the id waits for onFlightsLoaded.
        this.flightIdToShow = flightId;
        applyPendingScroll();
    }

    public void showMessage(String errorMessage) {
        deliver(view -> showMessageOnView(errorMessage, view));
    }

    private static void showMessageOnView(String errorMessage, MainPageView view) {
        view.showError(errorMessage);
    }

    public void showEmptyState() {
        deliver(MainPageView::showEmpty);
    }

    private void showItems(MainPageView view) {
        view.showItems(items);
    }

    public void trackPageSelected(int position) {
        // Position 0 is the dashboard page, and other positions are looked up in items by type.
        if (position == 0) {
            analyticsManager.sendScreenViewEvent("HomePage");
        } else {
            if (items.get(position).getType() == MainPageItem.ARRIVAL_FLIGHT) {
                analyticsManager.sendScreenViewEvent("FlightPage/arrival/");
            } else if (items.get(position).getType() == MainPageItem.FLIGHT) {
                analyticsManager.sendScreenViewEvent("FlightPage/departure");
            }
        }
    }

    public void removeFlight(String id) {
        // The observer only logs the removed id or the error.
        removeFlightUseCase.execute(new RemoveFlightObserver(), RemoveFlightUseCase.Params.of(id));

    }

    private class RemoveFlightObserver extends DisposableObserver<String> {

        @Override
        public void onError(Throwable e) {
            Timber.e("error in removing flight" + e);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(String s) {
            Timber.i("Flight with id: " + s + " removed");
        }
    }
}
