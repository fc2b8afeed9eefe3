/*
 * Builds a FlightStatusView from code. The constructor registers the instance with its own
 * view-change notifier, and create then triggers inflation. Inflation notifies that notifier, so
 * onViewChanged can look up the text and button views and attach the click handler. The text and
 * button fields stay null until onFinishInflate has run.
 */
package com.torvezo.airport.view.main.flight_page.status;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightStatusView_ extends FlightStatusView
        implements HasViews, OnViewChangedListener {

    private boolean viewInflated = false;

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public FlightStatusView_(Context context) {
        super(context);
        initDependencies();
    }

    public static FlightStatusView create(Context context) {
        FlightStatusView_ instance = new FlightStatusView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void initDependencies() {
        // Swaps in this instance's notifier only for the registration call and then restores the
        // previous one, so this view listens to viewHelper alone.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousValue);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        statusText = ((GATextView) hasViews.internalFindViewById(R.id.statusText));
        refreshButton = ((ImageButton) hasViews.internalFindViewById(R.id.refreshButton));
        // If the layout has no refresh button, no click handler is attached and
        // refreshButtonClicked is never reached.
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FlightStatusView_.this.refreshButtonClicked();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen only once, so a repeated onFinishInflate call does not
        // add a second copy of the layout.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.flight_status_view, this);
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
