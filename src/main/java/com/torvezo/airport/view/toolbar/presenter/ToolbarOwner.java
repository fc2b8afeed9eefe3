/*
 * Contract between the toolbar presenter and whatever shows the toolbar. Every member is a command
 * with no return value, so the presenter cannot read toolbar state back through it. Hide and show
 * calls come in pairs for buttons, icons, subtitle and indicator. Images can be set either from an
 * int or from a Bitmap.
 */
package com.torvezo.airport.view.toolbar.presenter;

import android.graphics.Bitmap;

/**
 * What the toolbar presenter drives: a toolbar view, or a wrapper around one.
 */
public interface ToolbarOwner {
    void resetToolbar();

    void hideRightButton();

    void hideLeftButton();

    void hideSubtitle();

    /**
     * MenuPrivacyFragment's owner makes this navigate back, so an implementation may act beyond
     * the toolbar itself.
     */
    void resetState();

    void showLeftButton();

    void showRightButton();

    void clearIndicator();

    void showBackButton();

    void hideMenuButton();

    void setIndicatorActive(int position);

    void showRightLabel();

    void showTitle();

    void setActivePosition(int position);

    void setIndicatorCount(int count);

    void setLeftIcon(int icon);

    void setLeftIcon(Bitmap icon);

    void setRightButtonText(int text);

    void setRightIcon(int icon);

    void setRightIcon(Bitmap bitmap);

    void setTitle(String title);

    void setTitleColor(int color);

    void setTitleTextSize(int value);

    void setToolbarColor(int color);

    // Toolbar views implement these; a wrapper may leave them out.
    default void hideRightIcon() {
    }

    default void showRightIcon() {
    }

    default void hideLeftIcon() {
    }

    default void showLeftIcon() {
    }

    default void hideIndicator() {
    }

    default void showIndicator() {
    }

    default void setScrollOffset(int offsetDp) {
    }

    default void updateTitleVisibility() {
    }

    default void clearSelection() {
    }
}
