/*
 * Drives the destination search screen. On bind it shows the direction label and the stored recent
 * searches. As the user types, it queries suggestions once three or more characters are entered.
 * Typed queries go through SuggestionFlightObserver, which turns the response into a name list for
 * the view. Picking a name runs the same use case again through SuggestionDateFlightObserver,
 * which resolves it into a full suggestion or reports an error. The direction flag, flight type
 * and API date come from setters; the query parameters and the label choice read them each time.
 */
package com.torvezo.airport.view.findflight.destination;

import com.torvezo.airport.data.recentsearch.RecentSearch;
import com.torvezo.airport.data.recentsearch.RecentSearchList;
import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.JsonManager;
import com.torvezo.airport.manager.NetworkManager;
import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import java.util.Collections;

import io.reactivex.observers.DisposableObserver;

public class FindFlightDestinationPresenter extends BasePresenter<FindFlightDestinationInterface> {

    FindFlightDestinationModelMapper modelMapper;
    SuggestionsFlightsUsecase suggestionsFlightsUsecase;
    AnalyticsManager analyticsManager;
    StorageManager storageManager;
    NetworkManager networkManager;

    /**
     * Selects the label applied on each bind: true shows the arrival label, false the departure
     * label.
     */
    private boolean arriving = false;
    private String[] suggestionNames;
    private String[] recentSearches;
    private String flightType;
    private FindFlightDestinationModel model;
    private String apiDate;

    /**
     * Maps each suggestion in the response to its name, keeping order. A null data list yields an
     * empty array, which the observer treats as no results. The response object itself must be
     * non-null.
     */
    private String[] toSuggestionNames(final TorvezoResponse<FlightSuggestion> flightSuggestionTorvezoResponse) {
        if (flightSuggestionTorvezoResponse.data == null) return new String[0];
        String[] names = new String[flightSuggestionTorvezoResponse.data.size()];
        for (int i = 0; i < flightSuggestionTorvezoResponse.data.size(); i++) {
            names[i] = flightSuggestionTorvezoResponse.data.get(i).getName();
        }
        return names;
    }

    private void applyArrivalLabel(FindFlightDestinationInterface view) {
        view.setArrivalText(model.getArrivalLabel());
    }

    private void applyDepartureLabel(FindFlightDestinationInterface view) {
        view.setDepartureText(model.getDepartureLabel());
    }

    private void applyRecentSearchList(final FindFlightDestinationInterface view) {
        view.setupListAdapter(recentSearches);
    }

    /**
     * Reads the stored recent-search JSON and returns its entries newest first. It returns null,
     * not an empty array, when the list is missing or empty, and refreshRecentSearches relies on
     * that to skip the view.
     */
    private String[] loadRecentSearches() {
        String recentSearchListString = storageManager.readFile("recentsearch");
        RecentSearchList recentSearchList = JsonManager.parseRecentSearchList(recentSearchListString);
        String[] recentSearchesArray = null;
        if (null != recentSearchList && null != recentSearchList.getRecentSearchList() && recentSearchList.getRecentSearchList().size() > 0) {

            recentSearchesArray = new String[recentSearchList.getRecentSearchList().size()];

            // Newest searches first
            Collections.reverse(recentSearchList.getRecentSearchList());
            // Example: a stored list A, B, C is reversed in place to C, B, A, so index 0 of the
            // result holds C.
            for (int i = 0; i < recentSearchList.getRecentSearchList().size(); i++) {
                // The cast requires every parsed element to be a RecentSearch.
                recentSearchesArray[i] = ((RecentSearch) recentSearchList.getRecentSearchList().get(i)).getRecent();
            }
        }

        return recentSearchesArray;
    }

    /**
     * Used when the query is too short. It clears the spinner and puts the recent searches back in
     * place of any suggestions.
     */
    private void resetSearchResults() {
        runWhenBound(FindFlightDestinationInterface::hideLoading);
        refreshRecentSearches();
    }

    /**
     * Applies only one label, chosen by the direction flag at the moment this runs.
     */
    private void applyLabelForDirection() {
        runWhenBound(isArriving() ? this::applyArrivalLabel : this::applyDepartureLabel);
    }

    /**
     * When there are no stored searches, the view is not touched and keeps whatever list it
     * already shows.
     */
    private void refreshRecentSearches() {
        if (null != recentSearches) {
            runWhenBound(this::applyRecentSearchList);
        }
    }

    /**
     * Entry point for text edits. With a connection, "ab" resets to recent searches, while "abc"
     * shows loading and starts a query. Without a connection, nothing is queried and the
     * no-connection state is shown at any length.
     */
    public void onSearchTextChanged(CharSequence text) {
        if (networkManager.isConnected()) {
            if (text.length() >= 3) {

                runWhenBound(FindFlightDestinationInterface::showLoading);
                searchSuggestions(text.toString());
            } else {
                resetSearchResults();
            }
        } else {
            runWhenBound(FindFlightDestinationInterface::showNoConnection);
        }
    }

    /**
     * Sends the typed text with the current flight type and API date. Each call gets a new
     * SuggestionFlightObserver, and every observer writes to the shared suggestionNames field.
     */
    private void searchSuggestions(final String text) {
        suggestionsFlightsUsecase.execute(new SuggestionFlightObserver(), SuggestionsFlightsUsecase.Params.of(text, flightType, apiDate));
    }

    /**
     * Loads the labels and recent searches once and caches them in fields. onBind reuses those
     * fields on later binds.
     */
    @Override protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("findFlightDestination");
        model = modelMapper.getDefaultLabels();
        recentSearches = loadRecentSearches();
        applyLabelForDirection();
        refreshRecentSearches();
    }

    /**
     * Rebind path: resends the screen event and reapplies the cached label and list without
     * reading storage again.
     */
    @Override protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("findFlightDestination");
        applyLabelForDirection();
        refreshRecentSearches();
    }

    public boolean isArriving() {
        return arriving;
    }

    public void setApiDate(final String apiDate) {
        this.apiDate = apiDate;
    }

    /**
     * Read on each bind, so a change shows up the next time the view binds.
     */
    public void setArriving(final boolean arriving) {
        this.arriving = arriving;
    }

    public void setFlightType(final String flightType) {
        this.flightType = flightType;
    }

    /**
     * Resolves a chosen name by sending it as the query text. The name is kept in the observer so
     * it can be put on the resolved suggestion.
     */
    public void selectSuggestion(final String name) {
        analyticsManager.sendItemSelectEvent("findFlightDestination/positionFromList/" + name);
        runWhenBound(FindFlightDestinationInterface::showLoading);
        suggestionsFlightsUsecase.execute(new SuggestionDateFlightObserver(name), SuggestionsFlightsUsecase.Params.of(name, flightType, apiDate));
    }

    /**
     * Handles typed-text queries: a non-empty name list replaces the view's list, an empty one
     * shows no results, and a failure shows the generic error.
     */
    private class SuggestionFlightObserver extends DisposableObserver<TorvezoResponse<FlightSuggestion>> {
        @Override public void onNext(final TorvezoResponse<FlightSuggestion> flightSuggestionTorvezoResponse) {
            // Stored in the outer field because applySuggestionNames reads it when runWhenBound
            // invokes it.
            suggestionNames = toSuggestionNames(flightSuggestionTorvezoResponse);

            if (suggestionNames.length > 0) {
                runWhenBound(FindFlightDestinationInterface::hideLoading);
                runWhenBound(this::applySuggestionNames);
            } else {
                runWhenBound(FindFlightDestinationInterface::showNoResults);
            }
        }

        private void applySuggestionNames(FindFlightDestinationInterface view) {
            view.setupListAdapter(suggestionNames);
        }

        @Override public void onComplete() {
        }

        @Override public void onError(final Throwable e) {
            runWhenBound(FindFlightDestinationInterface::showError);
        }
    }

    /**
     * Handles a picked name. The first returned suggestion supplies value, type, arrivals and
     * departures, and the name is the one the user picked.
     */
    private class SuggestionDateFlightObserver extends DisposableObserver<TorvezoResponse<FlightSuggestion>> {

        private String suggestionName;

        private SuggestionDateFlightObserver(String suggestionName) {
            this.suggestionName = suggestionName;
        }

        @Override public void onNext(final TorvezoResponse<FlightSuggestion> flightSuggestionTorvezoResponse) {
            FlightSuggestion fs = new FlightSuggestion();

            // A null response or a null data list is treated as no results.
            if (flightSuggestionTorvezoResponse != null && flightSuggestionTorvezoResponse.data != null && !flightSuggestionTorvezoResponse.data.isEmpty()) {
                // Only the first item is used: with items X then Y, the view gets X's value, type
                // and lists under the picked name.
                fs.setValue(flightSuggestionTorvezoResponse.data.get(0).getValue());
                fs.setType(flightSuggestionTorvezoResponse.data.get(0).getType());
                fs.setName(suggestionName);
                fs.setArrivals(flightSuggestionTorvezoResponse.data.get(0).getArrivals());
                fs.setDepartures(flightSuggestionTorvezoResponse.data.get(0).getDepartures());
                runWhenBound(view -> notifySuggestionSelected(fs,view));
            } else {
                runWhenBound(FindFlightDestinationInterface::showNoResults);
            }
            // Runs after both branches, so loading ends whether or not a match was found.
            runWhenBound(FindFlightDestinationInterface::hideLoading);
        }

        @Override public void onComplete() {
        }

        /**
         * On failure, loading is hidden first. The view then gets a suggestion whose value is the
         * picked name and whose type, arrivals and departures are null; the name field is not set
         * here.
         */
        @Override public void onError(final Throwable e) {
            runWhenBound(FindFlightDestinationInterface::hideLoading);

            FlightSuggestion fs = new FlightSuggestion();
            fs.setValue(suggestionName);
            fs.setType(null);
            fs.setDepartures(null);
            fs.setArrivals(null);
            runWhenBound(view -> notifySuggestionError(fs, view));
        }

        private void notifySuggestionError(FlightSuggestion fs, FindFlightDestinationInterface view) {
            view.onSuggestionError(fs);
        }

        private void notifySuggestionSelected(FlightSuggestion fs, FindFlightDestinationInterface view) {
            view.onSuggestionSelected(fs);
        }
    }
}
