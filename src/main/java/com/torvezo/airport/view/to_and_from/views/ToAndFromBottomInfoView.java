/*
 * An info row with an icon and a text field, both bound from the inflated layout by its subclass.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ToAndFromBottomInfoView extends FrameLayout {

    ImageView icon;
    TextView text;

    protected ToAndFromBottomInfoView() {
        super(null);
    }
}
