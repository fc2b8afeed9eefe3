/*
 * Shows one Destination as a row with a title and at most one secondary line: extra text, a time
 * with an icon, or a belt. It also shows an optional chevron and an optional carrier logo. The
 * child view fields are filled by the generated subclass when its layout is inflated, so
 * bindDestination relies on that having happened first. The bound item is kept for the adapter's
 * click handler.
 */
package com.torvezo.airport.view.main.flight_page.destination;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.view.component.widgets.GATextView;

public class DestinationToSingleItemView extends FrameLayout {

    /**
     * Null until DestinationToSingleItemView_.onViewChanged assigns it from the inflated layout.
     */
    GATextView titleView;

    GATextView extraTextView;

    GATextView timeView;

    ImageView timeIcon;

    ImageView chevronView;

    ImageView carrierImageView;

    /**
     * Kept so the adapter's click listener can hand the bound item to its callback.
     */
    private Destination destination;

    public DestinationToSingleItemView(Context context) {
        super(context);
    }

    /**
     * Stores the item even when it is null, so getDestination then returns null.
     */
    public void bindDestination(Destination destination) {
        this.destination = destination;
        // With a null item no view is touched, so whatever was shown before stays on screen.
        if (destination != null) {
            titleView.setText(destination.getName());
            // All optional parts are hidden first because recycled views keep the visibility from
            // their previous item.
            extraTextView.setVisibility(GONE);
            timeView.setVisibility(GONE);
            chevronView.setVisibility(GONE);
            timeIcon.setVisibility(GONE);
            carrierImageView.setVisibility(GONE);
            // Only the first non-empty value in the order extra text, time, belt is shown; for
            // example, extraText "Gate 5" with time "10:00" shows only "Gate 5".
            if (!TextUtils.isEmpty(destination.getExtraText())) {
                extraTextView.setText(destination.getExtraText());
                extraTextView.setVisibility(VISIBLE);
                titleView.setTypeface(null, Typeface.NORMAL);
            } else if (!TextUtils.isEmpty(destination.getTime())) {
                timeView.setText(destination.getTime());
                timeView.setVisibility(VISIBLE);
                timeIcon.setVisibility(VISIBLE);
                titleView.setTypeface(null, Typeface.NORMAL);
            } else if (!TextUtils.isEmpty(destination.getBelt())) {
                // The belt text uses the time view but leaves the clock icon hidden.
                timeView.setText(destination.getBelt());
                timeView.setVisibility(VISIBLE);
                titleView.setTypeface(null, Typeface.NORMAL);
            } else {
                // Terminal entries are shown in bold
                if(!TextUtils.isEmpty(destination.getName()) && destination.getName().contains("Terminal")){
                    // The contains check is case-sensitive.
                    titleView.setTypeface(null, Typeface.BOLD);
                }
                else {
                    titleView.setTypeface(null, Typeface.NORMAL);
                }
            }
            // The chevron does not depend on which text branch ran.
            if (destination.isShowChevron()) {
                chevronView.setVisibility(VISIBLE);
            }

            // An empty URL leaves the logo hidden and loads nothing.
            if(!TextUtils.isEmpty(destination.carrierImageUrl)) {
                carrierImageView.setVisibility(VISIBLE);
                PicassoManager.getInstance()
                        .getPicasso()
                        .load(destination.carrierImageUrl)
                        .into(carrierImageView);
            }
        }
    }

    public Destination getDestination() {
        return destination;
    }
}
