/*
 * Builds FlightHeaderView in code, inflates view_flight_header and assigns its three text views
 * through the AndroidAnnotations view notifier. create triggers onFinishInflate, which inflates
 * once and fires the notifier. The notifier then calls onViewChanged to look up each child by id.
 */
package com.torvezo.airport.view.main.flight_page.header;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightHeaderView_
    extends FlightHeaderView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated a second time if onFinishInflate is called again.
     */
    private boolean viewInitialized = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public FlightHeaderView_(Context context) {
        super(context);
        init();
    }

    public static FlightHeaderView create(Context context) {
        FlightHeaderView_ instance = (new FlightHeaderView_(context));
        // Manually calling callback since this was constructed directly
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Swaps in this instance's notifier just long enough to register this view, then restores the
     * previous static notifier.
     */
    private void init() {
        OnViewChangedNotifier singletonInjection = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(singletonInjection);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // The ids must exist in view_flight_header with GATextView types, or bindModel fails
        // later.
        this.flightNoView = ((GATextView) finder.internalFindViewById(R.id.flight_no));
        this.destinationView = ((GATextView) finder.internalFindViewById(R.id.flight_destination));
        this.dateView = ((GATextView) finder.internalFindViewById(R.id.date));
    }

    @Override
    public void onFinishInflate() {
        if (!viewInitialized) {
            viewInitialized = true;
            // Adds the layout's views as children before notifying, so the lookups in
            // onViewChanged can find them.
            inflate(getContext(), R.layout.view_flight_header, this);
            viewNotifier.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

}
