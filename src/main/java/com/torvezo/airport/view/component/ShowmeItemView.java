/*
 * Single row of a show-me list that shows a ShowMe item's title. ShowmeItemView_ binds the title
 * view.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvezo.airport.model.ShowMe;

public class ShowmeItemView extends FrameLayout {

    TextView title;

    public ShowmeItemView(Context context) {
        super(context);
    }

    public void bind(ShowMe item) {
        title.setText(item.getTitle());
    }
}
