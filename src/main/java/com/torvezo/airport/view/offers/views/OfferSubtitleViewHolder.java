/*
 * Static subtitle row shown under the locked header; it binds no data, and its empty onClick
 * ignores taps.
 */
package com.torvezo.airport.view.offers.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.offers.OfferBaseParentViewHolder;

public class OfferSubtitleViewHolder extends OfferBaseParentViewHolder {

    public OfferSubtitleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates the subtitle layout without attaching it; the recycler adds it to the parent.
     */
    public static OfferSubtitleViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.element_offer_locked_subtitle, parent, false);
        return new OfferSubtitleViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        //locked
    }
}
