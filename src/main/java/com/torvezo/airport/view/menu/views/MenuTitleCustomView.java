/*
 * A row that shows a title string. One constructor is for creation in code and the other is for
 * XML inflation with attributes. In either case titleView stays null until a subclass inflates the
 * layout and assigns it, so setTitle must come after that.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

public class MenuTitleCustomView extends FrameLayout {

    GATextView titleView;

    public MenuTitleCustomView(Context context) {
        super(context);
    }

    public MenuTitleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }

}
