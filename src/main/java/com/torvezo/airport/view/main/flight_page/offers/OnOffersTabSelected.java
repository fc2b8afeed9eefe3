/*
 * Callback receiving the updated offers tab model and the chosen tab index.
 */
package com.torvezo.airport.view.main.flight_page.offers;

public interface OnOffersTabSelected {

    void onTabSelected(OffersTabModel model, int position);
}
