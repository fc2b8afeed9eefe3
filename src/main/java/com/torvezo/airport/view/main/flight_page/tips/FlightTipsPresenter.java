/*
 * Turns a tip click into an analytics event plus a navigation call on the view, chosen by the
 * tip's type. The analytics manager is filled in by FlightTipsPresenter_.
 */
package com.torvezo.airport.view.main.flight_page.tips;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.view.base.presenter.BasePresenter;

class FlightTipsPresenter extends BasePresenter<FlightTipsViewI> {

    AnalyticsManager analyticsManager;

    public void onTipClicked(FlightTipsModel modelWithType) {
        // A type other than 1 or 2 matches no case, so it sends no event and opens nothing.
        switch (modelWithType.getType()) {
            case 1:
                onKidsClicked();
                break;
            case 2:
                onBusinessClicked();
                break;
        }
    }

    private void onBusinessClicked() {
        analyticsManager.sendItemSelectEvent("departure/onTravelingForBusinessClicked");
        // The analytics event is sent before the view action, and the view action goes through
        // runWhenBound instead of calling the view directly.
        runWhenBound(FlightTipsViewI::openBusinessTravel);
    }

    private void onKidsClicked() {
        analyticsManager.sendItemSelectEvent("departure/onTravelingWithKidsClicked");
        runWhenBound(FlightTipsViewI::openKidsTravel);
    }
}
