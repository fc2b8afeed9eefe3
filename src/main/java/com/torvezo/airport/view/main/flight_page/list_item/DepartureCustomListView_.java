/*
 * Subclass that, on its first onFinishInflate, marks itself inflated and fires notifier; it
 * inflates no layout, registers no listener, and relies on the inherited no-argument constructor.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DepartureCustomListView_ extends DepartureCustomListView implements HasViews {

    private boolean viewInflated;

    private OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
