/*
 * Card view for the list's header row; it sets the menu background colour when built and forwards
 * close and add-flight clicks to listeners supplied by the caller.
 */
package com.torvezo.airport.view.annoucement;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;

class AnnoucmentHeaderItemView extends CardView {

    Button addFlightButton;

    ImageView closeButton;

    int cornerRadius;

    public AnnoucmentHeaderItemView(Context context) {
        super(context);
        setRadius(cornerRadius);
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorMenuBackground));
    }

    public void bind(AnnouncementHeaderModel bindable) {
    }

    /**
     * closeButton must already be assigned when this is called, and the new listener replaces any
     * earlier one on that button.
     */
    public void setOnCloseClickListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setOnAddFlightClickListener(OnClickListener listener) {
        addFlightButton.setOnClickListener(listener);
    }
}
