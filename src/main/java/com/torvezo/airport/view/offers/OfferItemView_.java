/*
 * Inflates the offer child row layout into itself the first time inflation finishes, then binds
 * the title and image views through the notifier pattern. A fresh notifier is made current just
 * long enough to register this view, and then the previous one is restored. Notifying the fresh
 * notifier runs onViewChanged with this view as the finder.
 */
package com.torvezo.airport.view.offers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class OfferItemView_
        extends OfferItemView
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated into this view at most once.
     */
    private boolean inflated;
    private OnViewChangedNotifier injector;

    public OfferItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleView = (TextView) finder.internalFindViewById(R.id.title);
        imageView = (ImageView) finder.internalFindViewById(R.id.offerChildItemImage);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            FrameLayout.inflate(getContext(), R.layout.debug_layout_offer_child_item, this);
            injector = new OnViewChangedNotifier();
            // Registration goes to whichever notifier is current, so ours is swapped in and the
            // caller's is restored right after.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

}
