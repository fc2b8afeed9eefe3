/*
 * Click callbacks; one left-icon click in ToolbarView fires both onBackClicked and
 * onLeftIconClicked.
 */
package com.torvezo.airport.view.toolbar;

/**
 * Toolbar click callbacks
 */
public interface ToolbarListener {
    void onBackClicked();
    void onLeftIconClicked();
    void onRightClicked();
    void onTitleClicked();
}
