/*
 * View contract for the cycling page: it shows page content, shows a message and opens a URL.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import com.torvezo.airport.model.infopages.InfoPageContentItem;

import java.util.List;

public interface ToAndFromCyclingInterface {
    void showContent(List<InfoPageContentItem> infoPageContentItems);

    void showMessage(String message);

    void openLinkUrl(String urlString);
}
