/*
 * Handles a click on a see-more button, given that button's model.
 */
package com.torvezo.airport.view.main.dashboard.seemore;

import com.torvezo.airport.view.main.model.SeeMoreButtonModel;

public interface SeeMoreClickCallback {
    void onSeeMoreClicked(SeeMoreButtonModel seeMoreButtonModel);
}
