package com.torvezo.airport.view.main.dashboard.seemore;

import android.widget.FrameLayout;

/**
 * Dashboard see more button view for the airport announcement
 */
public class DashboardAirportAnnoucmentButtonView extends FrameLayout {
    /**
     * Passes a null Context to the parent, so constructing this view will fail.
     */
    protected DashboardAirportAnnoucmentButtonView() {
        super(null);
    }
}
