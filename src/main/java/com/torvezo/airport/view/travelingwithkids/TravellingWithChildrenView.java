/*
 * View contract for the screen: it receives the info page content to show, and it inherits
 * openLinkUrl, which the presenter uses for URL clicks, from its parent interface.
 */
package com.torvezo.airport.view.travelingwithkids;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

import java.util.List;

public interface TravellingWithChildrenView extends BaseWebLinkOpenerInterface {
    void showInfoPages(final List<InfoPageContentItem> infoPages);
}
