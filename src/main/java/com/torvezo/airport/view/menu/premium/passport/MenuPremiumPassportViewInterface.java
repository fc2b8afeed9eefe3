/*
 * Lists what the passport presenter asks of its view: notes, links and a message, plus the web
 * link opening it inherits.
 */
package com.torvezo.airport.view.menu.premium.passport;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

import java.util.List;

public interface MenuPremiumPassportViewInterface extends BaseWebLinkOpenerInterface {

    void showNotes(List<InfoPageContentItem> notes);

    void showLinks(List<InfoPageContentItem> links);

    void showMessage(String message);
}
