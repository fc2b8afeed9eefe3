/*
 * View contract the coach and bus presenter drives: it takes a label, page content, messages,
 * north and south coach time values and URLs to open.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import com.torvezo.airport.model.infopages.InfoPageContentItem;

import java.util.List;

public interface ToAndFromCoachBusInterface {

    void setCoachTimesLabel(String label);
    void showContent(List<InfoPageContentItem> infoPageContentItems);
    void showMessage(String message);
    void setCoachTimes(String label1, String label2);

    void openLinkUrl(String urlString);

}
