/*
 * Runs the all-flights screen: a two-page pager of departure and arrival lists, a destination
 * field with a clear button, tab and toggle labels, and a toolbar. The presenter, bound through
 * onPresenterBound from a factory delegate, drives the screen through the view callbacks. Most of
 * those forward to one of the two list fragments, found through the pager adapter or, failing
 * that, by scanning child fragments for the matching flight type string. User input flows back the
 * other way: clicks, page changes and item taps call presenter methods. The view fields are filled
 * in by the subclass AllFlightsFragment_, which then calls setupViews.
 */
package com.torvezo.airport.view.allflights;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvezo.airport.R;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.utils.FontUtils;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.FindFlightAddedFragment_;
import com.torvezo.airport.view.findflight.FindFlightDestinationFragment;
import com.torvezo.airport.view.findflight.FindFlightDestinationFragment_;
import com.torvezo.airport.view.main.MainFragment_;
import com.torvezo.airport.view.notification.allow.NotificationAllowFragment_;
import com.torvezo.airport.view.notification.settings.NotificationsSettingsFragment_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.List;

import timber.log.Timber;

public class AllFlightsFragment extends NewBaseFragment implements PresenterOwner<AllFlightsPresenter>, AllFlightsView, AllFlightsItemListener, ViewPager.OnPageChangeListener, AllFlightsListFragment.DepartureArrivalClickListener {

    /**
     * The view fields stay null until AllFlightsFragment_ looks them up, and are nulled again when
     * its view is destroyed.
     */
    ViewPager viewPager;
    ToolbarView toolbarView;
    GATextView destinationText;
    ImageView clearDestinationButton;
    ProgressBar progressBar;
    GATextView departureTab;
    GATextView arrivalTab;
    GATextView departureToggle;
    GATextView arrivalToggle;
    /**
     * Created in onCreate by AllFlightsFragment_; bound to a toolbar owner only between onStart
     * and onStop.
     */
    ToolbarPresenter toolbarPresenter;

    /**
     * Null until onPresenterBound; every click handler and many view callbacks dereference it.
     */
    AllFlightsPresenter presenter;

    /**
     * Kept across view recreation, see setupViewPager.
     */
    private AllFlightsArrivalDepartureAdapter pagerAdapter;

    void setupViews() {
        setupViewPager();
        setupToolbar();
    }

    private void setupViewPager() {
        // On a return the adapter that holds the pages is kept, so the pager shows them again
        // rather than new, empty ones.
        if (pagerAdapter == null) {
            pagerAdapter = new AllFlightsArrivalDepartureAdapter(getChildFragmentManager(), getContext());
        }
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both list fragments attached whichever page is shown,
        // so callbacks can update the hidden list too.
        viewPager.setOffscreenPageLimit(2);
        // Page changes reach onPageSelected, which tells the presenter which tab is now shown.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Called from the destination picker's listener: shows the chosen name, then passes the
     * suggestion to the presenter.
     */
    private void onSuggestionSelected(FlightSuggestion flightSuggestion) {
        showToast(flightSuggestion.getName());
        presenter.setDestination(flightSuggestion);
    }

    /**
     * Prefers the fragment the adapter recorded at position 1. When the adapter has none, for
     * example before the pager has instantiated that page through it, it scans the child fragments
     * for the one whose flightType is "arrival". Returns null if neither lookup finds it.
     */
    private AllFlightsListFragment getArrivalFragment() {
        AllFlightsListFragment fragment = (AllFlightsListFragment) pagerAdapter.getExistingFragment(1);
        if (fragment == null) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment f : fragments) {
                if (f instanceof AllFlightsListFragment) {
                    AllFlightsListFragment arrivalsListFragment = (AllFlightsListFragment) f;
                    if (arrivalsListFragment.flightType.equals("arrival")) {
                        return arrivalsListFragment;
                    }
                }
            }
        }
        return fragment;
    }

    /**
     * Same lookup for position 0 and the flight type "departure".
     */
    private AllFlightsListFragment getDepartureFragment() {
        AllFlightsListFragment fragment = (AllFlightsListFragment) pagerAdapter.getExistingFragment(0);
        if (fragment == null) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment f : fragments) {
                if (f instanceof AllFlightsListFragment) {
                    AllFlightsListFragment departureListFragment = (AllFlightsListFragment) f;
                    if (departureListFragment.flightType.equals("departure")) {
                        return departureListFragment;
                    }
                }
            }
        }
        return fragment;
    }

    private void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showAccountToolbar();
    }

    /**
     * Swaps the progress bar for the pager and registers this fragment as the departure/arrival
     * click listener on both lists, so both list fragments must already be reachable here.
     */
    @Override
    public void showDialog() {
        viewPager.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        getDepartureFragment().setOnDepartureArrivalClickListener(this);
        getArrivalFragment().setOnDepartureArrivalClickListener(this);
    }

    @Override
    public void hideDialog() {
        destinationText.setHint(getContext().getString(2131558691));
    }

    @Override
    public void showLoading() {
        destinationText.setText(null);
    }

    @Override
    public void hideLoading() {
        getArrivalFragment().showList();
    }

    @Override
    public void showFlightResults(List<FlightSearchDetails> flights) {
        getArrivalFragment().insertFlights(0, flights, this);
        presenter.setNextChunkArrivalObservable(getArrivalFragment().getFirstPositionObservable());
    }

    @Override
    public void onPresenterBound(AllFlightsPresenter presenter) {
        this.presenter = presenter;
    }

    void onClearDestinationClicked() {
        presenter.clearDestination();
    }

    @Override
    public void showEmptyFlights(List<FlightSearchDetails> flights) {
        // Appends to the departures list, then wires both of its ends to the presenter.
        getDepartureFragment().appendFlights(flights, this);
        observeDeparturePositions();
    }

    /**
     * Hands the presenter both ends of the departures list: a scroll near the bottom loads the
     * next page, one near the top the earlier one.
     */
    private void observeDeparturePositions() {
        presenter.setNextChunkDepartureObservable(getDepartureFragment().getLastPositionObservable());
        presenter.setNextChunkDepartureObservable(getDepartureFragment().getFirstPositionObservable());
    }

    /** The same for the arrivals list. */
    private void observeArrivalPositions() {
        presenter.setNextChunkArrivalObservable(getArrivalFragment().getLastPositionObservable());
        presenter.setNextChunkArrivalObservable(getArrivalFragment().getFirstPositionObservable());
    }

    @Override
    public void showFlightList(List<FlightSearchDetails> flights) {
        // Inserts at index 0 of the departures list and passes only its first-position stream.
        getDepartureFragment().insertFlights(0, flights, this);
        presenter.setNextChunkDepartureObservable(getDepartureFragment().getFirstPositionObservable());
    }

    @Override
    public void setViewPagerItem(String flightType) {
        // Only the exact string "departure" selects page 0; any other value, null included,
        // selects page 1, the arrivals list.
        viewPager.setCurrentItem(!"departure".equals(flightType) ? 1 : 0);
    }

    @Override
    public void showErrorState() {
        // Both lists are emptied, whichever page is showing.
        getDepartureFragment().clearFlights();
        getArrivalFragment().clearFlights();
    }

    /**
     * This callback and the two after it each open a different screen through the navigation
     * provider, passing the string as the flight id.
     */
    @Override
    public void showSearchText(String searchText) {
        getNavigationProvider().showFragment(NotificationsSettingsFragment_.builder().withFlightId(searchText).build());
    }

    @Override
    public void showArrivalLabel(String arrivalText) {
        getNavigationProvider().showFragment(FindFlightAddedFragment_.createBuilder().setFlightId(arrivalText).build());
    }

    @Override
    public void showOriginLabel(String originText) {
        getNavigationProvider().showFragment(NotificationAllowFragment_.builder().flightId(originText).build());
    }

    @Override
    public void openMainScreen() {
        getNavigationProvider().showFragment(MainFragment_.builder().build());
    }

    @Override
    public void showNoResults() {
        // The reverse of showDialog: the pager is hidden and the progress bar shown.
        viewPager.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        getDepartureFragment().showEmpty();
    }

    @Override
    public void hideProgress() {
        getDepartureFragment().showList();
    }

    @Override
    public void showEmptyState() {
        // Stops both lists from reporting scroll positions.
        getDepartureFragment().removeScrollListeners();
        getArrivalFragment().removeScrollListeners();
    }

    @Override
    public void scrollToTab(int position) {
        getArrivalFragment().scrollToPosition(position);
    }

    @Override
    public void refreshList() {
        getArrivalFragment().hideLoading();
    }

    @Override
    public void hideEmptyState() {
        getArrivalFragment().showError();
    }

    void onSearchClicked() {
        presenter.onDestinationClick();
    }

    @Override
    public PresenterDelegate<AllFlightsPresenter> getPresenterDelegate() {
        // Builds a new delegate on each call, wrapping a factory that creates the presenter from
        // this fragment's context.
        return new FactoryPresenterDelegate<>(this, new AllFlightsPresenterFactory(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar owner is attached while the fragment is active and cleared in onStop, so toolbar
        // callbacks cannot reach a stopped screen.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            // A toolbar reset navigates back one screen, while clearing the indicator asks the
            // presenter to refresh the flights.
            @Override
            public void resetState() {
                getNavigationProvider().navigateBack();
            }

            @Override
            public void clearIndicator() {
                presenter.refreshFlights();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
    }

    @Override
    public void selectTabAt(int position) {
        // Position 0 highlights the departures tab and position 1 the arrivals tab. The selected
        // label gets one background and typeface pair and the other label the contrasting pair;
        // any other position changes nothing.
        if (position == 0) {
            ViewUtils.setViewBackgroundWithPersistantPadding(departureTab, 2131165305);
            departureTab.setTypeface(FontUtils.getTypeface(getContext(), 0, 3));
            ViewUtils.setViewBackgroundWithPersistantPadding(arrivalTab, 2131165306);
            arrivalTab.setTypeface(FontUtils.getTypeface(getContext(), 0, 1));
        } else if (position == 1) {
            ViewUtils.setViewBackgroundWithPersistantPadding(departureTab, 2131165304);
            departureTab.setTypeface(FontUtils.getTypeface(getContext(), 0, 1));
            ViewUtils.setViewBackgroundWithPersistantPadding(arrivalTab, 2131165307);
            arrivalTab.setTypeface(FontUtils.getTypeface(getContext(), 0, 3));
        }
    }

    @Override
    public void setCurrentDestination(String destination) {
        destinationText.setText(destination);

    }

    @Override
    public void setDepartureLabel() {
        destinationText.setHint(getContext().getString(2131558584));
    }

    @Override
    public void setArrivalLabel() {
        destinationText.setHint(getContext().getString(R.string.hint_arrivals));
    }

    @Override
    public void clearFlights() {
        getDepartureFragment().clearFlights();
        getArrivalFragment().clearFlights();
    }

    @Override
    public void setRemoveDestinationIconVisibility(boolean isVisible) {
        // INVISIBLE rather than GONE, so the button still takes up its space in the layout when
        // hidden.
        clearDestinationButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showOutboundFlights(List<FlightSearchDetails> outboundFlights) {
        // Sets the arrivals list to these flights, where showInboundFlights appends instead, then
        // wires both ends of that list to the presenter.
        getArrivalFragment().setFlights(outboundFlights, this);
        observeArrivalPositions();
    }

    @Override
    public void showInboundFlights(List<FlightSearchDetails> inboundFlights) {
        getArrivalFragment().appendFlights(inboundFlights, this);
        observeArrivalPositions();
    }

    @Override
    public void showFilteredFlights(List<FlightSearchDetails> filteredFlights) {
        // Sets the departures list and wires both of its ends the same way.
        getDepartureFragment().setFlights(filteredFlights, this);
        observeDeparturePositions();
    }

    @Override
    public void showErrorMessage(String toStationType) {
        // Styles the two toggle labels with the same backgrounds and typefaces selectTabAt uses
        // for the tabs: "departure" highlights the departures toggle, "arrival" the arrivals one,
        // and any other value changes nothing. toStationType must not be null, since a switch on a
        // null string throws NullPointerException.
        switch (toStationType) {
            case "departure":
                ViewUtils.setViewBackgroundWithPersistantPadding(arrivalToggle, 2131165306);
                arrivalToggle.setTypeface(FontUtils.getTypeface(getContext(), 0, 1));
                ViewUtils.setViewBackgroundWithPersistantPadding(departureToggle, 2131165305);
                departureToggle.setTypeface(FontUtils.getTypeface(getContext(), 0, 3));
                break;
            case "arrival":
                ViewUtils.setViewBackgroundWithPersistantPadding(departureToggle, 2131165304);
                departureToggle.setTypeface(FontUtils.getTypeface(getContext(), 0, 1));
                ViewUtils.setViewBackgroundWithPersistantPadding(arrivalToggle, 2131165307);
                arrivalToggle.setTypeface(FontUtils.getTypeface(getContext(), 0, 3));
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    void onTabClicked(View view) {
        // The departures tab passes 0 and the arrivals tab 1 to setSelectedDay; clicks from any
        // other view are ignored.
        switch (view.getId()) {
            case R.id.tvTabDepartures:
                presenter.setSelectedDay(0);
                break;
            case R.id.tvTabArrivals:
                presenter.setSelectedDay(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, String flightId) {
        presenter.addFlight(position, flightId);
    }

    @Override
    public int getCurrentTabPosition() {
        // 0 is the departures page, 1 the arrivals page.
        return viewPager.getCurrentItem();
    }

    @Override
    public void disableSearch() {
        getDepartureFragment().hideLoading();
    }

    @Override
    public void enableSearch() {
        getDepartureFragment().showError();
    }

    @Override
    public void resetTabs() {
        getArrivalFragment().showEmpty();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Also fires when setViewPagerItem or onDepartureClick moves the pager to a different
        // page, so the presenter hears about those changes too.
        if (position == 1) {
            presenter.onArrivalsTabShown();
        } else if (position == 0) {
            presenter.onDeparturesTabShown();
        }
    }

    void onDepartureSwitchClicked() {
        presenter.onDeparturesTabSelected();
    }

    void onArrivalSwitchClicked() {
        presenter.onArrivalsTabSelected();
    }

    @Override
    public void onDepartureClick(String type) {
        // Flips to the other page whatever type is passed: from 1 to 0, and from 0 to 1.
        viewPager.setCurrentItem(viewPager.getCurrentItem() == 1 ? 0 : 1);
    }

    @Override
    public void onArrivalClick() {
        presenter.getFlightsPastAndFuture();
    }

    @Override
    public void showTabCount(int count) {
        // Uses the count as a position in the departures list.
        getDepartureFragment().scrollToPosition(count);
    }

    @Override
    public void showDestinationLabel(String destinationText) {
        // Opens the destination picker in arriving mode only when the string is exactly "arrival",
        // and routes the chosen suggestion back to onSuggestionSelected. The picker is built
        // before the null check, so without a navigation provider only an error is logged and
        // nothing is shown.
        FindFlightDestinationFragment destinationFragment = FindFlightDestinationFragment_.builder().withArriving(destinationText.equals("arrival")).withFlightType(destinationText).build();
        destinationFragment.setFindFlightListener(suggestion -> {
            AllFlightsFragment.this.onSuggestionSelected(suggestion);
        });
        if (getNavigationProvider() == null) {
            Timber.e("Null NavigationProvider during openFindFlightDestinationFragment()!");
            return;
        }
        getNavigationProvider().showFragment(destinationFragment);
    }

    /**
     * Static, so it holds only the context it is given and no reference to the fragment;
     * createPresenter gets the instance from AllFlightsPresenter_.getInstance_.
     */
    private static class AllFlightsPresenterFactory extends PresenterFactoryBaseContext<AllFlightsPresenter> {

        public AllFlightsPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public AllFlightsPresenter createPresenter() {
            return AllFlightsPresenter_.getInstance_(context);
        }

        @Override
        public Class<AllFlightsPresenter> getPresenterClass() {
            return AllFlightsPresenter.class;
        }
    }
}
