/*
 * Contract that the where-to-park presenter drives; openLinkUrl, used for URL clicks, comes from
 * BaseWebLinkOpenerInterface.
 */
package com.torvezo.airport.view.infopages.wheretopark;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

import java.util.List;

interface WhereToParkView extends BaseWebLinkOpenerInterface {
    void showMessage(String message);
    void showContent(List<InfoPageContentItem> content);
}
