/*
 * Subclass of the header view that fills itself from the view_dashboard_header layout. build
 * constructs the view and then calls onFinishInflate by hand, because the view is created in code
 * rather than from XML. The alreadyInflated_ flag keeps a later framework call from inflating the
 * layout a second time.
 */
package com.torvezo.airport.view.main.dashboard.header;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashboardHeaderView_ extends DashboardHeaderView implements HasViews {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DashboardHeaderView_(Context context) {
        super(context);
        init_();
    }

    public static DashboardHeaderView build(Context context) {
        DashboardHeaderView_ instance = new DashboardHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_dashboard_header, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps this view's notifier in and straight back out; there are no fields to look up, so no
     * listener is registered.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
