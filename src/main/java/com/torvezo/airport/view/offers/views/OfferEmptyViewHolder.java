/*
 * Group row shown in place of offers, displaying a fixed empty-list message; the adapter uses it
 * for view type 997 and any unknown type.
 */
package com.torvezo.airport.view.offers.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.offers.OfferBaseParentViewHolder;

public class OfferEmptyViewHolder extends OfferBaseParentViewHolder {

    private final GATextView messageView;
    Context context;

    public OfferEmptyViewHolder(View itemView) {
        super(itemView);

        // The view's context is kept to resolve the message string when setData runs.
        context = itemView.getContext();
        messageView = (GATextView) itemView.findViewById(R.id.messageView);
    }

    public static OfferEmptyViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.offer_empty_item, parent, false);
        return new OfferEmptyViewHolder(view);
    }

    /**
     * Takes no model: the text is always the same resource.
     */
    public void setData() {
        messageView.setText(context.getResources().getString(R.string.offer_empty));
    }
}
