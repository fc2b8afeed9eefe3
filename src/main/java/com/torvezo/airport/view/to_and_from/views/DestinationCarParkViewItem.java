/*
 * A single car park row: setItem writes the label text and either sets the icon image or, for
 * resource id 0, hides the icon. The subclass must have bound the view fields before setItem is
 * called.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

public class DestinationCarParkViewItem extends LinearLayout {

    ImageView leadingImage;
    ImageView iconImage;
    GATextView labelText;

    ViewGroup container;

    public DestinationCarParkViewItem(Context context) {
        super(context);
    }

    public void setItem(int icon, String label) {
        labelText.setText(label);

        // a zero resource id hides the icon
        if (icon != 0) {
            iconImage.setImageResource(icon);
        } else {
            iconImage.setVisibility(GONE);
        }
    }
}
