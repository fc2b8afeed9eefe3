/*
 * Operations MainPagePresenter drives: show entries, scroll, show an error, show the empty state.
 */
package com.torvezo.airport.view.main;

import java.util.List;

public interface MainPageView {
    void showItems(List<MainPageItem> items);

    void scrollToPosition(int position);

    void showError(String errorMessage);

    void showEmpty();
}
