/*
 * Plain card view with no children or binding; its constructor only applies cornerRadius as the
 * corner radius and sets the menu background colour.
 */
package com.torvezo.airport.view.annoucement;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;

public class AnnoucmentProgressItemView extends CardView {

    int cornerRadius;

    public AnnoucmentProgressItemView(Context context) {
        super(context);
        setRadius(cornerRadius);
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorMenuBackground));
    }
}
