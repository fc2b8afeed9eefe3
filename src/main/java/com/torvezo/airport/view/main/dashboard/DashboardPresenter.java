/*
 * Builds the dashboard's list model once from the dashboard JSON bean and shows its items on the
 * bound view; later loads only refresh the announcement dot. The dot's state is stored in app
 * settings. A sticky AnnouncementEvent received over EventBus sets the dot or clears it, and
 * opening announcements clears it. attachView binds the view and registers for events, and
 * unbindView unregisters. Find-flight requests, whether from a click or from a sticky
 * OpenFindFlightEvent, are passed to the view through runWhenBound.
 */
package com.torvezo.airport.view.main.dashboard;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.DashboardBean;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.logic.usecase.flights.GetFlightsCountUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.events.AnnouncementEvent;
import com.torvezo.airport.model.events.OpenFindFlightEvent;
import com.torvezo.airport.model.events.SelectDashboardFragmentEvent;
import com.torvezo.airport.model.jsons.Dashboard;
import com.torvezo.airport.model.jsons.GridItems;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModel;
import com.torvezo.airport.view.main.dashboard.new_flight.NewFlightIconTextModel;
import com.torvezo.airport.view.main.model.DashboardModel;
import com.torvezo.airport.view.main.model.SeeMoreButtonModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;

public class DashboardPresenter extends BasePresenter<DashboardViewI> {

    /**
     * Package-private so DashboardPresenter_ can assign these dependencies in its constructor.
     */
    AppSettings_ appSettings;
    DashboardBean dashboardBean;
    AnalyticsManager analyticsManager;
    GetFlightsCountUseCase flightsCountUseCase;

    /**
     * Null until the first load builds it, then reused. The event handlers and hideAnnouncements
     * write to it directly.
     */
    private DashboardModel model;

    /**
     * Maps a grid item type string from the JSON to a fixed button index, for example "wifi" gives
     * 2. An unknown type is logged and falls back to 9, the same index as "baggageAndSecurity". A
     * null type throws NullPointerException from the string switch.
     */
    private int getGridButtonIndex(String type) {
        switch (type) {
            case "flight":
                return 0;
            case "bookParking":
                return 1;
            case "wifi":
                return 2;
            case "atTheAirport":
                return 3;
            case "toAndFrom":
                return 4;
            case "offers":
                return 5;
            case "findMyCar":
                return 6;
            case "whichTerminal":
                return 7;
            case "bookAndOrder":
                return 8;
            case "baggageAndSecurity":
                return 9;
            case "orderFood":
                return 10;
            case "dropOffCharge":
                return 11;
            default:
                // The error is logged, not thrown, so the model build goes on with the fallback
                // index.
                Timber.d(new IllegalArgumentException("DashboardPresenter: getGridButtonTypeFromIndex, type " + type + " is not supported"));
                return 9;
        }
    }


    // region loading
    private void showItems(DashboardViewI dashboardView) {
        dashboardView.showItems(model.getBaseItemsList());
    }

    /**
     * Each call replaces the whole model. It reads labels from the dashboard JSON, builds the two
     * see-more buttons and turns every JSON grid item into a GridItemsModel, keeping the JSON
     * order.
     */
    private void buildModel() {
        model = new DashboardModel();
        Dashboard dashboardJson = dashboardBean.get();

        String findAnotherFlightString = BaseApplication.getInstance().getString(R.string.find_other_flight);
        NewFlightIconTextModel newFlightIconTextModel = new NewFlightIconTextModel(R.drawable.ic_arrivals_white_24dp, findAnotherFlightString);
        model.setFindAnotherFlight(newFlightIconTextModel);

        SeeMoreButtonModel airportUpdatesSeeMoreButton = new SeeMoreButtonModel();
        airportUpdatesSeeMoreButton.setLabel(dashboardJson.getAirportUpdates().getLabel());
        // The dot starts from the stored setting, so a dot stored earlier shows on the first
        // build.
        airportUpdatesSeeMoreButton.setDotVisible(appSettings.getAnnouncementDotVisibility().get());

        SeeMoreButtonModel baggageAndSecuritySeeMoreButton = new SeeMoreButtonModel();
        baggageAndSecuritySeeMoreButton.setLabel(dashboardJson.getBaggageAndSecurity().getLabel());

        List<GridItemsModel> gridItemsModels = new ArrayList<>();
        List<GridItems> gridItems = dashboardJson.getGridItems();
        int gridItemsSize = gridItems.size();
        for (int i = 0; i < gridItemsSize; i++) {
            GridItems gridItem = gridItems.get(i);
            gridItemsModels.add(new GridItemsModel(gridItem.getItemLabel(), getGridButtonIndex(gridItem.getType())));
        }

        model.setBaggageAndSecurityModel(baggageAndSecuritySeeMoreButton);
        model.setAirportUpdatesModel(airportUpdatesSeeMoreButton);
        model.setLogo(R.drawable.ic_top_logo_service_vector);
        // If the JSON has no grid items, setGridItems is not called and the model keeps its own
        // default.
        if (gridItemsModels.size() > 0) {
            model.setGridItems(gridItemsModels);
        }
        model.setSpecialAssiastanceTitleText("Special assistance");
        model.setContactAirportTitleText("Contact airport");
    }
    // endregion

    private void selectDashboardFragment() {
        EventBus.getDefault().post(new SelectDashboardFragmentEvent());
    }

    /**
     * Copies the stored dot flag into the existing model. load uses this once the model is built,
     * instead of rebuilding it.
     */
    private void refreshAnnouncementState() {
        boolean visible = appSettings.getAnnouncementDotVisibility().get();
        model.setAirportUpdatesDotVisible(visible);
    }

    private void refreshView() {
        runWhenBound(this::showItems);
    }

    // region lifecycle
    public void attachView(DashboardViewI dashboardView) {
        // The view is bound before registering, so sticky events delivered during registration
        // already find a bound view.
        super.bindView(dashboardView);
        EventBus.getDefault().register(this);
    }

    /** A dot stored while the dashboard was unbound shows when it is bound again. */
    @Override
    protected void onBind() {
        load();
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // After this, EventBus events no longer reach the presenter until attachView runs again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void disposeSubscriptions() {
        super.disposeSubscriptions();
        // CompositeDisposable.clear disposes everything it holds and leaves the container usable
        // for new subscriptions.
        subscriptions.clear();
    }
    // endregion

    public void load() {
        // Only the first call reads the JSON. Later calls keep the labels and grid items and
        // refresh only the announcement dot.
        if (model == null) {
            buildModel();
        } else {
            refreshAnnouncementState();
        }

        refreshView();
    }

    public void openFindFlight() {
        analyticsManager.sendItemSelectEvent("dashboard/findFlight");
        runWhenBound(DashboardViewI::navigateToFindFlight);
    }

    public void openBaggage() {
        selectDashboardFragment();
    }

    // region events
    private CompositeDisposable subscriptions = new CompositeDisposable();

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementEvent(AnnouncementEvent announcementEvent) {
        // Removing the sticky event stops it from being delivered again when the presenter
        // re-registers on the next attach.
        EventBus.getDefault().removeStickyEvent(announcementEvent);
        // A non-empty announcement stores the dot as visible and shows it. An empty one goes
        // through hideAnnouncements, which also posts SelectDashboardFragmentEvent.
        if (!announcementEvent.isNewAnnouncementEmpty) {
            appSettings.getAnnouncementDotVisibility().put(true);
            model.setAirportUpdatesDotVisible(true);
            refreshView();
        } else {
            hideAnnouncements();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void openFindFlightEvent(OpenFindFlightEvent openFindFlightEvent) {
        // Removed so that a later re-registration does not open flight search again.
        EventBus.getDefault().removeStickyEvent(openFindFlightEvent);
        runWhenBound(DashboardViewI::navigateToFindFlight);
    }
    // endregion

    public void hideAnnouncements() {
        selectDashboardFragment();
        appSettings.getAnnouncementDotVisibility().put(false);
        model.setAirportUpdatesDotVisible(false);
        refreshView();
    }


}
