package com.torvezo.airport.view.travelingforbuisness;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;

import java.util.List;

/**
 * Interface that should be implemented by TravellingForBusinessFragment for right work with presenter
 * {@link TravellingForBusinessPresenter}
 */
public interface TravellingForBusinessView extends BaseWebLinkOpenerInterface {
    /**
     * Shows informational message
     *
     * @param info
     */
    void showMessage(String info);

    /**
     * Navigates to another fragment
     *
     * @param fragment
     */
    void navigateToFragment(BaseFragment fragment);

    /**
     * The items are shown in the order given; the fragment adds them to its container.
     */
    void showInfoPages(List<InfoPageContentItem> items);


}
