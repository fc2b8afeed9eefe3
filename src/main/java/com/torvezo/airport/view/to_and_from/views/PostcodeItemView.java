/*
 * A two-line text item whose two TextView fields are bound by its subclass after inflation.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.widget.FrameLayout;
import android.widget.TextView;

public class PostcodeItemView extends FrameLayout {

    TextView primaryText;
    TextView secondaryText;

    protected PostcodeItemView() {
        super(null);
    }
}
