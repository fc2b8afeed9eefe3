/*
 * Group row for an unlocked offer: it binds title and image, hides the spacer at list position 0,
 * and animates the chevron through ViewUtils when the group expands or collapses. Unlike the
 * locked row it keeps the inherited click handling, so taps reach the adapter's group click
 * listener.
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

import com.bumptech.glide.Glide;
import com.torvezo.airport.R;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.offers.OfferBaseParentViewHolder;
import com.torvezo.airport.view.offers.model.OfferParentModel;

public class OfferParentViewHolder extends OfferBaseParentViewHolder {

    private final Context context;
    private final ImageView imageView;
    private final TextView titleView;
    private final LinearLayout containerView;
    private final ImageView iconView;

    public OfferParentViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        imageView = (ImageView) itemView.findViewById(R.id.picture_view);
        titleView = (TextView) itemView.findViewById(R.id.title_view);
        containerView = (LinearLayout) itemView.findViewById(R.id.spacer_view);
        iconView = (ImageView) itemView.findViewById(R.id.chevron_view);
    }

    public static OfferParentViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.offer_item, parent, false);
        return new OfferParentViewHolder(view);
    }

    public void setData(OfferParentModel model, int position) {
        titleView.setText(model.getOfferTitle());
        // Example: the first row of the list, at position 0, gets no spacer; rows at 1 and later
        // show it.
        containerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        loadImage(model);
    }

    private void loadImage(OfferParentModel model) {
        // With an empty image URL no load is started; any earlier load is cleared and the placeholder shown.
        if (!TextUtils.isEmpty(model.getImage())) {
            Glide.with(imageView)
                    .load(model.getImage())
                    .placeholder(R.drawable.placeholder_offer)
                    .error(2131165370)
                    .into(imageView);
        } else {
            // Clearing cancels any load still pending for this recycled view, so that load cannot
            // replace the placeholder afterwards.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.drawable.placeholder_offer);
        }
    }

    /**
     * Called when this group expands; animating the chevron is the only effect.
     */
    @Override
    public void onExpand() {
        ViewUtils.slideDown(iconView);
    }

    /**
     * Counterpart of onExpand, run on collapse.
     */
    @Override
    public void onCollapse() {
        ViewUtils.zoomOut(iconView);
    }
}
