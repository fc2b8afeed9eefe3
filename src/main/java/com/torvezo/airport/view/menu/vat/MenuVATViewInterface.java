/*
 * The VAT presenter's view: it renders the content list and, through the base web-link interface,
 * opens link URLs.
 */
package com.torvezo.airport.view.menu.vat;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

import java.util.List;

public interface MenuVATViewInterface extends BaseWebLinkOpenerInterface {

    void showContent(List<InfoPageContentItem> content);
}
