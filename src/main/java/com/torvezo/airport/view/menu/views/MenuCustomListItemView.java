/*
 * A list cell that shows one title string. setTitle writes to titleView, which stays null until a
 * subclass inflates the layout and assigns it.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

public class MenuCustomListItemView extends FrameLayout {

    GATextView titleView;

    public MenuCustomListItemView(Context context) {
        super(context);
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }
}
