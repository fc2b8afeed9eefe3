/*
 * A frame layout base for an offer child row, holding its title text and its image.
 */
package com.torvezo.airport.view.offers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class OfferItemView extends FrameLayout {

    /**
     * Package-private so the injecting subclass in this package can assign both views after its
     * layout is inflated.
     */
    TextView titleView;
    ImageView imageView;

    /**
     * Instances come only through the injecting subclass.
     */
    protected OfferItemView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
}
