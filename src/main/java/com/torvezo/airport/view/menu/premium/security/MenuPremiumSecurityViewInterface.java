/*
 * Contract the presenter drives: a short message and the info-page items with a button text, plus
 * the link opening inherited from the base interface.
 */
package com.torvezo.airport.view.menu.premium.security;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

import java.util.List;

public interface MenuPremiumSecurityViewInterface extends BaseWebLinkOpenerInterface {
    void showMessage( String value );

    void showInfoPages(List<InfoPageContentItem> items, String buttonText);
}
