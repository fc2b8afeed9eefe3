/*
 * Holds the icon and text views of a check-in card. The fields stay null until CheckInView_ binds
 * them from its layout.
 */
package com.torvezo.airport.view.component;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class CheckInView extends FrameLayout {
    ImageView pickupIcon;
    ImageView arrowIcon;
    TextView titleText;
    TextView subtitleText;
    TextView timeText;
    TextView statusText;
    TextView detailText;

    protected CheckInView() {
        super(null);
    }
}
