/*
 * Calls the presenter makes on the baggage screen: show a message, render info page items, and
 * open links through the inherited openLinkUrl.
 */
package com.torvezo.airport.view.menu.baggage;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

import java.util.List;

public interface MenuBaggageViewInterface extends BaseWebLinkOpenerInterface {
    void showMessage(String message);
    void showContent(List<InfoPageContentItem> items);
}
