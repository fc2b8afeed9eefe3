/*
 * Group row for an offer while the list is locked. Title and image come from the model, and the
 * spacer collapses at the first list position. Taps on the row itself do nothing here.
 */
package com.torvezo.airport.view.offers.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.view.offers.OfferBaseParentViewHolder;
import com.torvezo.airport.view.offers.model.OfferParentModel;

public class OfferParentLockedViewHolder extends OfferBaseParentViewHolder {

    private final Context context;
    private final ImageView imageView;
    private final TextView titleView;
    private final LinearLayout containerView;

    public OfferParentLockedViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        imageView = (ImageView) itemView.findViewById(R.id.picture_view);
        titleView = (TextView) itemView.findViewById(R.id.title_view);
        containerView = (LinearLayout) itemView.findViewById(R.id.spacer_view);
    }


    public static OfferParentLockedViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.offer_item_locked, parent, false);
        return new OfferParentLockedViewHolder(view);
    }

    public void setData(OfferParentModel model, int position) {
        titleView.setText(model.getOfferTitle());
        // Position is the row's place in the whole list: at 0 the spacer is GONE and takes no
        // room. When a header row is present it holds 0, so offer rows at 1 and later keep the
        // spacer VISIBLE.
        containerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        loadImage(model);
    }

    private void loadImage(OfferParentModel model) {
        // With an empty image URL no request is made, so the recycled row's image is cleared instead.
        if (!TextUtils.isEmpty(model.getImage())) {
            PicassoManager.getInstance().getPicasso()
                    .load(model.getImage())
                    .placeholder(R.drawable.placeholder_offer)
                    .error(2131165370)
                    .into(imageView);
        } else {
            // Cancelling first stops an earlier pending load for this recycled view from landing
            // after the image is cleared.
            PicassoManager.getInstance().getPicasso().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Empty override replaces the inherited row click handling, so tapping a locked offer does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        //locked
    }
}
