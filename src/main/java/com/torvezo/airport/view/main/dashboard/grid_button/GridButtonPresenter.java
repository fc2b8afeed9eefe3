/*
 * Presenter behind one dashboard grid button: it maps a button type to a background and an icon
 * drawable, and turns a tap into navigation on the bound view. Most taps log an analytics event,
 * post a SelectDashboardFragmentEvent on the default EventBus, then call the matching view method
 * through runWhenBound. Baggage and book-and-order skip the logging and the event. Book-parking,
 * pay-drop-off and order-food first fetch a link through a use case and act only in its onNext.
 * GridButtonPresenter_ fills the three package fields, and both use cases are disposed in
 * unbindView.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import androidx.annotation.DrawableRes;

import com.torvezo.airport.logic.usecase.GetBookParkingIconLink;
import com.torvezo.airport.logic.usecase.GetDashboardLinks;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.events.SelectDashboardFragmentEvent;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesLinks;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class GridButtonPresenter extends BasePresenter<GridButtonViewI> {
    /**
     * Filled in by GridButtonPresenter_ during construction, as are the two use cases below.
     */
    AnalyticsManager analyticsManager;

    GetBookParkingIconLink bookParkingIconLink;

    GetDashboardLinks dashboardLinks;

    /**
     * Logging and the event happen directly, while the navigation itself is handed to
     * runWhenBound.
     */
    private void openWhichTerminal() {
        analyticsManager.sendItemSelectEvent("dashboard/openWhichTerminal");
        notifySelectDashboardFragment();

        runWhenBound(GridButtonViewI::openWhichTerminal);
    }

    private void openWifi() {
        analyticsManager.sendItemSelectEvent("dashboard/openWiFi");
        notifySelectDashboardFragment();

        runWhenBound(GridButtonViewI::openWifi);
    }

    /**
     * Posts a new event on the process-wide default EventBus. Every tap except baggage and
     * book-and-order calls this before it navigates.
     */
    private void notifySelectDashboardFragment() {
        EventBus.getDefault().post(new SelectDashboardFragmentEvent());
    }

    /**
     * Static helpers used as the runWhenBound callbacks in setBackgroundByType and setIconByType.
     */
    private static void applyBackground(@DrawableRes int res, GridButtonViewI view) {
        view.setResBackground(res);
    }

    private static void applyIcon(@DrawableRes int res, GridButtonViewI view) {
        view.setResIcon(res);
    }

    private void openBookParking() {
        // Logging, the event and opening the URL all wait for the use case's onNext, so a tap has
        // no visible effect until the link arrives. The second execute argument is passed as null.
        bookParkingIconLink.execute(new DisposableObserver<InfoPageContentItem>() {

            private static void openPageUrl(InfoPageContentItem item, GridButtonViewI view) {
                view.openLinkUrl(item.getUrl());
            }

            @Override
            public void onNext(InfoPageContentItem item) {
                analyticsManager.sendItemSelectEvent("dashboard/openBookParking");
                notifySelectDashboardFragment();

                // The lambda captures the item, and its URL is read only when the view callback
                // runs.
                runWhenBound(view -> openPageUrl(item, view));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        },null);
    }

    private void openBaggage() {
        runWhenBound(GridButtonViewI::openBaggage);
    }

    private void openBookAndOrder() {
        runWhenBound(GridButtonViewI::openBookAndOrder);
    }

    private void openPayDropOff() {
        // Fetches the links bundle and opens its pay drop-off URL once it arrives.
        dashboardLinks.execute(new DisposableObserver<InfoPagesLinks>() {
            @Override
            public void onComplete() {

            }

            private static void openPageUrl(InfoPagesLinks infoPageContentItems, GridButtonViewI view) {
                view.openLinkUrl(infoPageContentItems.getPayDropOff().getUrl());

            }

            @Override
            public void onNext(InfoPagesLinks infoPagesLinks) {
                // A null bundle or a missing pay drop-off entry stops here, before any analytics
                // or event, so the tap has no visible effect. This check also keeps openPageUrl
                // from calling getUrl on null.
                if (infoPagesLinks == null || infoPagesLinks.getPayDropOff() == null) return;
                analyticsManager.sendItemSelectEvent("dashboard/payDropOffCharge");
                notifySelectDashboardFragment();

                runWhenBound(view -> openPageUrl(infoPagesLinks, view));
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged at debug level, with no analytics or navigation.
                Timber.d(e);
            }
        },null);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        bookParkingIconLink.dispose();
        dashboardLinks.dispose();
    }

    private void openFlights() {
        analyticsManager.sendItemSelectEvent("dashboard/openFlights");
        notifySelectDashboardFragment();

        runWhenBound(GridButtonViewI::openFlights);
    }

    private void openInTheAirport() {
        analyticsManager.sendItemSelectEvent("dashboard/openInTheAirport");
        notifySelectDashboardFragment();

        runWhenBound(GridButtonViewI::openInTheAirport);
    }

    private void openOffers() {
        analyticsManager.sendItemSelectEvent("dashboard/openOffers");
        notifySelectDashboardFragment();

        runWhenBound(GridButtonViewI::openOffers);
    }

    private void openOrderFood() {
        // Same flow as openPayDropOff, but it reads the order-food entry. The null checks in
        // onNext guard getOrderFood before getUrl is called.
        dashboardLinks.execute(new DisposableObserver<InfoPagesLinks>() {
            @Override
            public void onComplete() {

            }

            private static void openPageUrl(InfoPagesLinks infoPageContentItems, GridButtonViewI view) {
                view.openLinkUrl(infoPageContentItems.getOrderFood().getUrl());

            }

            @Override
            public void onNext(InfoPagesLinks infoPagesLinks) {
                if (infoPagesLinks == null || infoPagesLinks.getOrderFood() == null) return;
                analyticsManager.sendItemSelectEvent("dashboard/orderFood");
                notifySelectDashboardFragment();

                runWhenBound(view -> openPageUrl(infoPagesLinks, view));
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e);
            }
        },null);
    }

    private void openToFromAirport() {
        analyticsManager.sendItemSelectEvent("dashboard/openToFromAirport");
        notifySelectDashboardFragment();

        runWhenBound(GridButtonViewI::openToFromAirport);
    }

    private void openWheresMyCar() {
        analyticsManager.sendItemSelectEvent("dashboard/openWheresMyCar");
        notifySelectDashboardFragment();

        runWhenBound(GridButtonViewI::openWheresMyCar);
    }


    /**
     * Dispatches a tap on the model's type, so subclass models go through the same switch. A type
     * that matches no case does nothing.
     */
    public void openByButtonType(GridItemsModel data) {
        switch (data.getGridButtonType()) {
            case GridButtonType.FLIGHTS:
                openFlights();
                break;
            case GridButtonType.BOOK_PARKING:
                openBookParking();
                break;
            case GridButtonType.WIFI:
                openWifi();
                break;
            case GridButtonType.IN_THE_AIRPORT:
                openInTheAirport();
                break;
            case GridButtonType.TO_FROM_AIRPORT:
                openToFromAirport();
                break;
            case GridButtonType.OFFERS:
                openOffers();
                break;
            case GridButtonType.WHERES_MY_CAR:
                openWheresMyCar();
                break;
            case GridButtonType.WHICH_TERMINAL:
                openWhichTerminal();
                break;
            case GridButtonType.BOOK_AND_ORDER:
                openBookAndOrder();
                break;
            case GridButtonType.BAGGAGE:
                openBaggage();
                break;
            case GridButtonType.ORDER_FOOD:
                openOrderFood();
                break;
            case GridButtonType.PAY_DROP_OFF:
                openPayDropOff();
                break;
        }
    }

    public void setBackgroundByType(int dataType) {
        // -1 is kept when dataType matches no case, and it is then passed to the view unchanged.
        int res = -1;

        // Each of the twelve GridButtonType values maps to its own drawable resource id. For
        // example, WIFI (2) selects 2131165290.
        switch (dataType) {
            case GridButtonType.FLIGHTS:
                res = 2131165284;
                break;
            case GridButtonType.BOOK_PARKING:
                res = 2131165286;
                break;
            case GridButtonType.WIFI:
                res = 2131165290;
                break;
            case GridButtonType.IN_THE_AIRPORT:
                res = 2131165279;
                break;
            case GridButtonType.TO_FROM_AIRPORT:
                res = 2131165289;
                break;
            case GridButtonType.OFFERS:
                res = 2131165285;
                break;
            case GridButtonType.WHERES_MY_CAR:
                res = 2131165282;
                break;
            case GridButtonType.WHICH_TERMINAL:
                res = 2131165288;
                break;
            case GridButtonType.BOOK_AND_ORDER:
                res = 2131165281;
                break;
            case GridButtonType.BAGGAGE:
                res = 2131165287;
                break;
            case GridButtonType.ORDER_FOOD:
                res = 2131165280;
                break;
            case GridButtonType.PAY_DROP_OFF:
                res = 2131165283;
                break;
        }

        // Copied into an effectively final local because the lambda cannot capture res, which the
        // switch reassigns.
        int finalRes = res;
        runWhenBound(view -> applyBackground(finalRes, view));
    }

    public void setIconByType(int dataType) {
        // -1 stays when no case matches, and it is forwarded to setResIcon as is.
        int res = -1;

        // For example, FLIGHTS (0) selects 2131165450 and PAY_DROP_OFF (11) selects 2131165406.
        switch (dataType) {
            case GridButtonType.FLIGHTS:
                res = 2131165450;
                break;
            case GridButtonType.BOOK_PARKING:
                res = 2131165446;
                break;
            case GridButtonType.WIFI:
                res = 2131165462;
                break;
            case GridButtonType.IN_THE_AIRPORT:
                res = 2131165444;
                break;
            case GridButtonType.TO_FROM_AIRPORT:
                res = 2131165459;
                break;
            case GridButtonType.OFFERS:
                res = 2131165455;
                break;
            case GridButtonType.WHERES_MY_CAR:
                res = 2131165449;
                break;
            case GridButtonType.WHICH_TERMINAL:
                res = 2131165460;
                break;
            case GridButtonType.BOOK_AND_ORDER:
                res = 2131165405;
                break;
            case GridButtonType.BAGGAGE:
                res = 2131165458;
                break;
            case GridButtonType.ORDER_FOOD:
                res = 2131165445;
                break;
            case GridButtonType.PAY_DROP_OFF:
                res = 2131165406;
                break;
        }

        // The effectively final copy lets the lambda capture the chosen id.
        int finalRes = res;
        runWhenBound(view -> applyIcon(finalRes, view));
    }
}
