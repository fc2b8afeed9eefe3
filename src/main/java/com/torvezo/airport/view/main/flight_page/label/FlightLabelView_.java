/*
 * Subclass of FlightLabelView that inflates its layout and looks up the text view. build creates
 * an instance and calls onFinishInflate itself, since a view made in code gets no such callback
 * from the framework. onFinishInflate inflates R.layout.flight_page_list_label_layout once and
 * notifies this view, whose onViewChanged assigns textView from R.id.label.
 */
package com.torvezo.airport.view.main.flight_page.label;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightLabelView_ extends FlightLabelView
        implements HasViews, OnViewChangedListener {

    private boolean viewInflated = false;

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public FlightLabelView_(Context context) {
        super(context);
        init_();
    }

    public static FlightLabelView build(Context context) {
        FlightLabelView_ instance = new FlightLabelView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Temporarily makes notifier the current one so registerOnViewChangedListener attaches
        // this view to it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate call, from build or from the framework, from
        // inflating the layout twice.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.flight_page_list_label_layout, this);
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
        textView = hasViews.internalFindViewById(R.id.label);
    }
}
