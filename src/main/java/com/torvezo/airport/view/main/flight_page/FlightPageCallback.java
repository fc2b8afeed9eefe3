/*
 * Declares the events the flight page's list rows report, joining several narrower row callbacks
 * with three page-level ones.
 */
package com.torvezo.airport.view.main.flight_page;

import com.torvezo.airport.view.main.dashboard.seemore.SeeMoreClickCallback;
import com.torvezo.airport.view.main.flight_page.destination.Destination;
import com.torvezo.airport.view.main.flight_page.list_item.FlightIconTextModel;
import com.torvezo.airport.view.main.flight_page.offers.OnOffersTabSelected;
import com.torvezo.airport.view.main.flight_page.status.OnStatusRefresh;
import com.torvezo.airport.view.main.flight_page.tabs.OnSectionTabSelected;
import com.torvezo.airport.view.offers.views.OfferAdapter;

public interface FlightPageCallback extends SeeMoreClickCallback, OnStatusRefresh, OnSectionTabSelected, OnOffersTabSelected,
        OfferAdapter.OfferMoreClicked, OfferAdapter.OfferDetailInterface {
    /**
     * FlightPageMain's implementation routes these by the model's numeric type.
     */
    void onIconTextClicked(FlightIconTextModel model);

    void onDestinationClicked(Destination destination);

    /**
     * Only codes 1, 2 and 3 lead to an action in FlightPageMain's implementation.
     */
    void onQuickActionSelected(int actionId);
}
