/*
 * Calls that MenuPassportPresenter makes on its view: report a tracking description, show content
 * items and open a link URL.
 */
package com.torvezo.airport.view.menu.passport;

import com.torvezo.airport.model.infopages.InfoPageContentItem;

import java.util.List;

public interface MenuPassportViewInterface {

    void trackEvent(String description);
    void showContent(List<InfoPageContentItem> itemList);
    void openLinkUrl(String linkUrl);

}
