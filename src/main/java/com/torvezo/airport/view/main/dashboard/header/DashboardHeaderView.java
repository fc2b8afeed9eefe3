/*
 * Empty FrameLayout for the dashboard header; DashboardHeaderView_ inflates its content.
 */
package com.torvezo.airport.view.main.dashboard.header;

import android.content.Context;
import android.widget.FrameLayout;

public class DashboardHeaderView extends FrameLayout {

    public DashboardHeaderView(Context context) {
        super(context);
    }
}
