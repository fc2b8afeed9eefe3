/*
 * Group row that reports taps on its container to an OfferMoreClicked listener; the variant the
 * adapter uses also hides the spacer when the list starts with the empty placeholder.
 */
package com.torvezo.airport.view.offers.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.offers.OfferBaseParentViewHolder;

public class OfferMoreViewHolder extends OfferBaseParentViewHolder {

    private LinearLayout moreContainer;
    private View spacerView;

    public OfferMoreViewHolder(View itemView) {
        super(itemView);
        moreContainer = (LinearLayout) itemView.findViewById(R.id.more_container);
        spacerView = itemView.findViewById(R.id.spacer_view);
    }

    public static OfferMoreViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.offer_more_item, parent, false);
        return new OfferMoreViewHolder(view);
    }

    /**
     * Attaches the listener without touching the spacer's visibility.
     */
    public void setClickListener(OfferAdapter.OfferMoreClicked mClickListener) {
        moreContainer.setOnClickListener(view -> onMoreClickedPlain(mClickListener, view));
    }

    /**
     * The flag named locked is true when the adapter's first item is an OfferEmptyModel; INVISIBLE
     * hides the spacer but keeps its space, unlike GONE.
     */
    public void setClickListener(boolean locked, OfferAdapter.OfferMoreClicked mClickListener) {
        if (locked)
            spacerView.setVisibility(View.INVISIBLE);
        else
            spacerView.setVisibility(View.VISIBLE);

        // The listener must be non-null, since it is called without a check on tap.
        moreContainer.setOnClickListener(view -> onMoreClickedHidden(mClickListener, view));
    }

    private static void onMoreClickedPlain(OfferAdapter.OfferMoreClicked mClickListener, View view) {
        mClickListener.onMoreClicked();
    }

    private static void onMoreClickedHidden(OfferAdapter.OfferMoreClicked mClickListener, View view) {
        mClickListener.onMoreClicked();
    }
}
