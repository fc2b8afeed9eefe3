/*
 * An offer row whose detail text is shown or hidden by toggleDetail, which SingleOfferView_ calls
 * when toggleIcon is clicked.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.component.widgets.GATextView;

/**
 * The class defining the layout for a single offer list item with an expandable detail text.
 */
public class SingleOfferView extends RelativeLayout {

    GATextView titleView;

    GATextView detailView;

    ImageView leadingIcon;
    ImageView toggleIcon;

    ViewGroup container;

    protected SingleOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void toggleDetail() {
        // Only GONE counts as collapsed, so VISIBLE and INVISIBLE both take the collapse branch;
        // expand pairs with zoomOut and collapse with slideDown.
        if (detailView.getVisibility() == View.GONE) {
            ViewUtils.expand(detailView);
            ViewUtils.zoomOut(toggleIcon);
        } else {
            ViewUtils.collapse(detailView);
            ViewUtils.slideDown(toggleIcon);
        }
    }

}
