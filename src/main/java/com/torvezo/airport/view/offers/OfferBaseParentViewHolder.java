/*
 * Group-row view holder for the expandable offers list; it only hands the row view to
 * GroupViewHolder.
 */
package com.torvezo.airport.view.offers;

import android.view.View;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class OfferBaseParentViewHolder extends GroupViewHolder {

    public OfferBaseParentViewHolder(View itemView) {
        super(itemView);
    }
}
