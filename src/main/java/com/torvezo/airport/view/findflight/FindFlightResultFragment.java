/*
 * Runs one flight search for a destination, flight type and date, lists the matches and lets the
 * user open a match or add it to their saved flights. When the views are bound, startSearch fills
 * the header, builds the list adapter and hands a SearchFlightObserver to the search use case. Its
 * onNext keeps the results, switches between the list and the empty message, records the
 * destination as a recent search and fills in the far airport. Adding first checks whether the
 * flight is already saved; if it is not, AddFlightObserver adds it and opens whichever screen
 * NotificationHelper names.
 */
package com.torvezo.airport.view.findflight;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.FindFlightBean;
import com.torvezo.airport.data.recentsearch.RecentSearch;
import com.torvezo.airport.data.recentsearch.RecentSearchList;
import com.torvezo.airport.logic.adapter.FindFlightResultAdapter;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase;
import com.torvezo.airport.logic.usecase.flights.AddFlightUseCase;
import com.torvezo.airport.logic.usecase.flights.CheckIsFlightAddedUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.JsonManager;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.manager.NotificationHelper;
import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.jsons.FindFlightResult;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.model.network.FlightAirport;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.base.BaseToolbarFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.search.FindFlightResultListener;
import com.torvezo.airport.view.main.MainFragment_;
import com.torvezo.airport.view.notification.allow.NotificationAllowFragment_;
import com.torvezo.airport.view.notification.settings.NotificationsSettingsFragment_;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class FindFlightResultFragment extends BaseToolbarFragment implements FindFlightResultListener {

    /**
     * Created anew by setupRecyclerView on each search; the fragment is passed in as the listener,
     * so row taps come back to onFlightInfoClicked and onAddFlightClicked.
     */
    private FindFlightResultAdapter adapter;

    /**
     * Search target sent to the use case and stored as a recent search, where matching ignores
     * case.
     */
    String destination;

    /**
     * Compared with "departure" and "arrival" to decide which header label shows the home airport;
     * any other value leaves both labels unchanged.
     */
    String flightType;

    /**
     * Search date in milliseconds; 0, the default when the argument is missing, leaves the header
     * date unset.
     */
    long selectedDateMillis;

    /**
     * True switches the toolbar title to the return-flight text and is passed on to whichever
     * screen opens after a flight is added.
     */
    boolean returnFlight = false;

    /**
     * Header and list views are assigned in FindFlightResultFragment_.onViewChanged and reset to
     * null in onDestroyView, so they exist only while the view does.
     */
    GATextView departureLabel;
    GATextView arrivalLabel;
    GATextView dateText;
    ImageView arrowImage;

    RecyclerView resultsList;

    LinearLayout footerLayout;

    CoordinatorLayout contentLayout;

    GATextView emptyMessageText;

    /**
     * The list from the latest onNext; onFlightInfoClicked indexes it by the tapped row position.
     */
    List<FlightSearchDetails> searchResults;

    FindFlightBean flightBean;

    MyFlightsManager myFlightsManager;

    NotificationHelper notificationHelper;

    SearchFlightsUsecase searchFlightsUseCase;

    CheckIsFlightAddedUseCase checkFlightAddedUseCase;

    StorageManager storageManager;

    AddFlightUseCase addFlightUseCase;

    AnalyticsManager analyticsManager;

    /**
     * The adapter is attached only here, so the list shows nothing until a search returns at least
     * one flight; setupRecyclerView must have run first or adapter is null.
     */
    private void setResults(List<FlightSearchDetails> results) {
        adapter.appendItems(results);
        resultsList.setAdapter(adapter);
    }

    /**
     * Shows exactly one of the two: true reveals the results layout and hides the empty message,
     * false does the reverse and also sets the empty-list text.
     */
    private void setResultsVisible(boolean shouldVisible) {

        if (emptyMessageText != null) {
            emptyMessageText.setVisibility(shouldVisible ? View.GONE : View.VISIBLE);
        }

        if (contentLayout != null) {
            contentLayout.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
        }

        if (!shouldVisible) {
            emptyMessageText.setText(R.string.empty_flight_list);
        }

    }

    /**
     * Each call makes a new adapter and adds another divider to the current list view; the flight
     * type is handed to the adapter before any rows exist.
     */
    private void setupRecyclerView() {
        adapter = new FindFlightResultAdapter(this);
        adapter.setFlightType(flightType);
        resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        resultsList.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Fills in the Torvezo side of the route and the date. The other side is filled in by
     * setDestination once results arrive.
     */
    private void bindHeader(FindFlightResult flightResult) {
        // Without both labels nothing is bound, including the date and the arrow image.
        if (departureLabel == null || arrivalLabel == null)
            return;

        if (TextUtils.equals(this.flightType, "departure")) {
            departureLabel.setText("Torvezo");
        } else if (TextUtils.equals(this.flightType, "arrival")) {
            arrivalLabel.setText("Torvezo");
        }

        // An argument of 0 skips this block; any other value is formatted by DateManager and shown
        // in capitals.
        if (selectedDateMillis != 0) {
            DateManager manager = DateManager.getInstanceFromMillis(selectedDateMillis);
            dateText.setText(manager.getDateInFormat());
            dateText.setAllCaps(true);
        }

        arrowImage.setImageBitmap(flightResult.getArrowBitmap());
    }

    /**
     * For code "RVT" this returns "(RVT)"; a null airport or empty code gives an empty string, so
     * the label becomes the city followed by a trailing space.
     */
    private String formatAirportCode(FlightAirport airport) {
        if (airport != null && !TextUtils.isEmpty(airport.getCode()))
            return "(" + airport.getCode() + ")";
        return "";
    }

    /**
     * Shows the non-Torvezo airport of the first result as "City (CODE)". The guard checks only
     * the origin city, even for departures, where the destination is shown.
     */
    private void setDestination(FlightSearchDetails flightSearchDetails) {
        if (flightSearchDetails == null || TextUtils.isEmpty(flightSearchDetails.getOrigin().getCity()))
            return;

        // A departure shows its destination on the arrival side and an arrival shows its origin on
        // the departure side; the home label is set again on the other side.
        if (TextUtils.equals(this.flightType, "departure")) {
            arrivalLabel.setText(String.format("%s %s", flightSearchDetails.getDestination().getCity(), formatAirportCode(flightSearchDetails.getDestination())));
            departureLabel.setText("Torvezo");
        } else if (TextUtils.equals(this.flightType, "arrival")) {
            departureLabel.setText(String.format("%s %s", flightSearchDetails.getOrigin().getCity(), formatAirportCode(flightSearchDetails.getOrigin())));
            arrivalLabel.setText("Torvezo");
        }
    }

    /**
     * Order matters: the header and adapter must exist before the search starts, since onNext
     * writes to the labels and to the adapter. Runs from onViewChanged each time the view is
     * bound, so each new view runs a fresh search.
     */
    void startSearch() {
        analyticsManager.sendScreenViewEvent("FindAFlight/Results");

        // 1. Set and bind the dynamic text
        bindHeader(flightBean.get().getFindFLightResult());
        setupRecyclerView();

        // 2. Start the flight search
        searchFlightsUseCase.execute(new SearchFlightObserver(), SearchFlightsUsecase.Params.of(destination, flightType, TorvezoDateUtils.formatDate(selectedDateMillis), null, null, null, null));
    }

    /**
     * Keeps each destination once in the stored list, newest last. For example, a stored list of
     * Riverton then Lakeside and a search for "riverton" becomes Lakeside then riverton.
     */
    void saveRecentSearch() {

        String searchListString = storageManager.readFile("recentsearch");

        RecentSearchList recentSearchList = JsonManager.parseRecentSearchList(searchListString);

        // A null parse result, a null list or an empty list starts a new list holding only this
        // destination.
        if (recentSearchList != null && recentSearchList.getRecentSearchList() != null && recentSearchList.getRecentSearchList().size() > 0) {

            // Move the destination to the end of the list, dropping older entries of it
            Iterator<RecentSearch> iterator = recentSearchList.getRecentSearchList().iterator();
            while (iterator.hasNext()) {
                RecentSearch rs = iterator.next();
                if (rs.getRecent().equalsIgnoreCase(destination)) {
                    // Removing through the iterator avoids the ConcurrentModificationException a
                    // for-each loop would raise here.
                    iterator.remove();
                }
            }
            recentSearchList.getRecentSearchList().add(new RecentSearch(destination));
        } else {
            RecentSearch recentSearch = new RecentSearch(destination);
            recentSearchList = new RecentSearchList();
            List<RecentSearch> search = new ArrayList<>();
            search.add(recentSearch);
            recentSearchList.setRecentSearchList(search);
        }

        // Overwrites the whole file with the updated list.
        storageManager.writeFile("recentsearch", JsonManager.toJsonRecentSearchList(recentSearchList));
    }

    @Override
    protected Bitmap getToolbarBackIcon() {
        return flightBean.get().getToolbar().getBackIconBitmap();
    }

    @Override
    protected int getToolbarBackgroundColor() {
        return R.color.colorBlack15;
    }

    @Override
    protected String getToolbarTitle() {
        // The return-flight title is a fixed string; otherwise the title comes from the
        // FindFlightBean content.
        return !returnFlight ? flightBean.get().getFindFLightResult().getTitle() : "Select return flight";
    }

    @Override
    protected int getToolbarTitleColor() {
        return R.color.colorWhite100;
    }

    @Override
    protected boolean isBackIconHidden() {
        return false;
    }

    @Override
    public void onFlightInfoClicked(int position) {
        analyticsManager.sendItemSelectEvent("findFlightResult/info/" + position);
        // Reads searchResults rather than the adapter, so it relies on both holding the rows in
        // the same order.
        FlightSearchDetails flightSearchDetails = searchResults.get(position);
        getNavigationProvider().showFragment(FindFlightInfoFragment_.builder().withFlightSearchDetails(flightSearchDetails).withSelectedDate(selectedDateMillis).withFlightType(flightType).build());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the running search through the use case when the fragment stops; a new one
        // starts only when onViewChanged runs again.
        searchFlightsUseCase.dispose();
    }

    @Override
    public void onAddFlightClicked(int position) {
        analyticsManager.sendItemSelectEvent("findFlightResult/add/" + position);
        FlightSearchDetails selectedItem = adapter.getItem(position);
        // The saved-check result goes to handleAddFlight; an error is only printed, so the tap
        // then has no visible effect.
        checkFlightAddedUseCase.checkIsFlightAdded(selectedItem.getId()).subscribe(isFlightAdded -> {
            onFlightAddCheck(selectedItem, position, isFlightAdded);
        }, Throwable::printStackTrace);

    }

    private void onFlightAddCheck(FlightSearchDetails flightSearchDetails, int position, Boolean flightExists) throws Exception {
        handleAddFlight(flightExists, flightSearchDetails, position);
    }

    void handleAddFlight(boolean flightExists, FlightSearchDetails flightSearchDetails, int position) {
        // An already saved flight is not added again; the main screen opens instead.
        if (flightExists) {
            getNavigationProvider().showFragment(MainFragment_.builder().build());
        } else {
            addFlightUseCase.execute(new AddFlightObserver(position), AddFlightUseCase.Params.of(flightSearchDetails, flightType));
        }
    }

    /**
     * Errors and empty results both end in the empty message.
     */
    private class SearchFlightObserver extends DisposableObserver<TorvezoResponse<FlightSearchDetails>> {
        @Override
        public void onError(Throwable th) {
            setResultsVisible(false);
        }

        @Override
        public void onNext(TorvezoResponse<FlightSearchDetails> torvezoResponse) {
            List<FlightSearchDetails> flightsList = torvezoResponse.data;
            searchResults = flightsList;
            // An empty list still records the search as recent.
            if (flightsList.size() > 0) {
                setResultsVisible(true);
                saveRecentSearch();
                // Only the first result fills the far side of the header.
                setDestination(flightsList.get(0));
                setResults(flightsList);
            } else {
                setResultsVisible(false);
                saveRecentSearch();
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Carries the tapped row position so a failed add can redraw that row.
     */
    public class AddFlightObserver extends DisposableObserver<MyFlightModel> {

        private final int position;

        public AddFlightObserver(int position) {
            this.position = position;
        }

        @Override
        public void onNext(MyFlightModel myFlightModel) {

            // The fragment name from NotificationHelper picks the next screen, each given the new
            // flight id and the return flag; an unknown name leaves the user on this list.
            switch (notificationHelper.getFragmentToOpen()) {
                case "FindFlightAddedFragment":
                    getNavigationProvider().showFragment(FindFlightAddedFragment_.createBuilder().setFlightId(myFlightModel.getId()).setReturnFlight(returnFlight).build());
                    break;
                case "NotificationAllowFragment":
                    getNavigationProvider().showFragment(NotificationAllowFragment_.builder().flightId(myFlightModel.getId()).returnFlight(returnFlight).build());
                    break;
                case "NotificationsSettingsFragment":
                    getNavigationProvider().showFragment(NotificationsSettingsFragment_.builder().withFlightId(myFlightModel.getId()).withReturnFlight(returnFlight).build());
                    break;
                default:
                    // Do nothing
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            // Only the tapped row is redrawn; the rest of the list is untouched.
            adapter.notifyItemChanged(position);
        }
    }
}
