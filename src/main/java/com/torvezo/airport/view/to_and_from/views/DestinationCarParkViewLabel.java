/*
 * Section heading row: setLabel writes text into labelText, which the subclass binds from its
 * layout; the other bound fields are not used here.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

public class DestinationCarParkViewLabel extends LinearLayout {

    ImageView leadingImage;
    ImageView iconImage;
    GATextView labelText;

    ViewGroup container;

    public DestinationCarParkViewLabel(Context context) {
        super(context);
    }

    public void setLabel(String label) {
        labelText.setText(label);
    }
}
