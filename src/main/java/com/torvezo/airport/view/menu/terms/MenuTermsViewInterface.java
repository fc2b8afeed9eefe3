/*
 * What MenuTermsPresenter needs from its view: show a message, render the content list, and launch
 * an intent.
 */
package com.torvezo.airport.view.menu.terms;

import android.content.Intent;

import com.torvezo.airport.model.infopages.InfoPageContentItem;

import java.util.List;

public interface MenuTermsViewInterface {

    void showMessage(String message);

    void showContent(List<InfoPageContentItem> content);

    void openIntent(Intent intent);
}
