/*
 * A LinearLayout with helpers that build a full-width divider view from dividerColor and
 * dividerHeight, and inflate a more row from departure_custom_list_more_view using inflater.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.torvezo.airport.R;

/**
 * The class defining a custom list layout for departure details.
 */
public class DepartureCustomListView extends LinearLayout {

    /**
     * A resolved colour value, passed straight to setBackgroundColor, unlike the resource ids used
     * by FlightLabelModel.
     */
    @ColorInt
    int dividerColor;

    int dividerHeight;

    LayoutInflater inflater;

    protected DepartureCustomListView() {
        super(null);
    }

    public interface OfferItemClickListener {

    }

    public interface IconTextChevronItemClickListener {

    }

    public interface OnDestinationToItemClickListener {

    }

    private View getDivider() {
        LinearLayout divider = new LinearLayout(getContext());
        LayoutParams dividerParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
        divider.setLayoutParams(dividerParam);
        divider.setBackgroundColor(dividerColor);
        return divider;
    }

    private View getMoreTextView() {
        // With a null root, the layout_ attributes on the inflated layout's root are dropped.
        return inflater.inflate(R.layout.departure_custom_list_more_view, null);
    }
}
