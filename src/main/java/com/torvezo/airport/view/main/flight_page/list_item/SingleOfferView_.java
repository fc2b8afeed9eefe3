/*
 * Subclass that, on its first onFinishInflate, inflates R.layout.offer_list_single_view, registers
 * itself on its notifier and notifies it. onViewChanged then looks up the icons, title, detail and
 * container and makes the toggle icon expand or collapse the detail. It has only the AttributeSet
 * constructor used by XML inflation, after which the framework calls onFinishInflate.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleOfferView_ extends SingleOfferView implements HasViews, OnViewChangedListener {

    private boolean viewInflated;

    private OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public SingleOfferView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a repeated onFinishInflate from inflating and registering again.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.offer_list_single_view, this);
            // notifier is assigned at declaration; this view registers with it before notifying.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        leadingIcon = hasViews.internalFindViewById(R.id.leadingIcon);
        toggleIcon = hasViews.internalFindViewById(R.id.toggleIcon);
        // The title field takes the view with id messageView.
        titleView = hasViews.internalFindViewById(R.id.messageView);
        detailView = hasViews.internalFindViewById(R.id.detail);
        container = hasViews.internalFindViewById(R.id.itemContainer);

        // A layout without R.id.toggleIcon gets no click listener, so the detail can't be toggled
        // from here.
        if (toggleIcon != null) {
            toggleIcon.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    toggleDetail();
                }
            });
        }
    }
}
