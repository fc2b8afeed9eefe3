/*
 * Header row placed at the top of the list while offers are locked; only its title reacts to taps,
 * through a listener the adapter passes in.
 */
package com.torvezo.airport.view.offers.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.offers.OfferBaseParentViewHolder;

public class OfferHeaderViewHolder extends OfferBaseParentViewHolder {

    private final TextView titleView;

    public OfferHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.titleView);
    }

    public static OfferHeaderViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.element_offer_locked_header, parent, false);
        return new OfferHeaderViewHolder(view);
    }

    public void setData(View.OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }

    /**
     * Empty override replaces the inherited row click handling, so a tap elsewhere on the header
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        //locked
    }
}
