/*
 * Subclass of the find-flight row that inflates view_find_another_flight and wires its child view.
 * The constructor runs init_, which registers this view as a listener on its own notifier. build
 * then calls onFinishInflate, which inflates once and notifies. onViewChanged then looks up
 * iconTextView and applies the layout params and background before build returns.
 */
package com.torvezo.airport.view.main.dashboard.new_flight;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.torvezo.airport.view.main.flight_page.list_item.IconTextChevronSingleItemView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindAnotherFlightView_ extends FindAnotherFlightView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FindAnotherFlightView_(Context context) {
        super(context);
        init_();
    }

    public static FindAnotherFlightView build(Context context) {
        FindAnotherFlightView_ instance = new FindAnotherFlightView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second inflation if the framework also calls onFinishInflate after
        // build has.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_find_another_flight, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this view's own notifier is
        // swapped in first and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iconTextView = (IconTextChevronSingleItemView) hasViews.internalFindViewById(R.id.iconTextView);
        applyLayout();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
