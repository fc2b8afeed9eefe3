/*
 * Calls the presenter makes on its screen: show a message, show info page items, and open an
 * intent.
 */
package com.torvezo.airport.view.welcomegatwick;

import android.content.Intent;

import com.torvezo.airport.model.infopages.InfoPageContentItem;

import java.util.List;

public interface WelcomeTorvezoView {
    void showMessage(String message);
    void showInfoPages(final List<InfoPageContentItem> pageItems);
    void openIntent(Intent intent);
}
