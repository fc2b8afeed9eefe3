/*
 * A menu row with an icon and a text label. setLabel writes to labelView, which stays null until a
 * subclass inflates the layout and assigns it.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

public class MenuItemSingleView extends LinearLayout {

    ImageView iconView;

    GATextView labelView;

    public MenuItemSingleView(Context context) {
        super(context);
    }

    public void setLabel(String label)
    {
        labelView.setText(label);
    }

}
