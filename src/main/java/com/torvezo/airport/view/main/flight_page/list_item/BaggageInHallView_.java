/*
 * Subclass of BaggageInHallView with only the AttributeSet constructor used for XML inflation,
 * after which the framework calls onFinishInflate. That call inflates R.layout.baggage_text_layout
 * into this view once, registers the view on a fresh notifier and notifies it, so onViewChanged
 * can assign textView and button and wire the refresh click.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaggageInHallView_ extends BaggageInHallView implements HasViews, OnViewChangedListener {

    private boolean viewInflated;

    private OnViewChangedNotifier notifier;

    public BaggageInHallView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.baggage_text_layout, this);
            // notifier is created here and this view is registered as its listener.
            notifier = new OnViewChangedNotifier();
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
        textView = hasViews.internalFindViewById(R.id.status);
        button = hasViews.internalFindViewById(R.id.btnRefresh);

        // With no R.id.btnRefresh in the layout, no click listener is set and onRefreshClicked is
        // not reached from here.
        if (button != null) {
            button.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // A click calls ViewUtils.startLooping on the button and then notifies the
                    // OnStatusRefresh listener, if one is set.
                    onRefreshClicked();
                }
            });
        }
    }
}
