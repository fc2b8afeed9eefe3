/*
 * Subclass that inflates R.layout.departure_list_single into the row, looks up its three child
 * views and applies the fixed row layout. Both constructors register the view with its own
 * notifier. build adds the onFinishInflate call that a view created in code does not otherwise
 * receive, and onFinishInflate inflates once and notifies, which runs onViewChanged.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IconTextChevronSingleItemView_ extends IconTextChevronSingleItemView implements HasViews, OnViewChangedListener {

    private boolean viewInflated = false;

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public IconTextChevronSingleItemView_(Context context) {
        super(context);
        init_();
    }

    public IconTextChevronSingleItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static IconTextChevronSingleItemView build(Context context) {
        IconTextChevronSingleItemView_ instance = new IconTextChevronSingleItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating twice, which would also add applyLayout's padding a second
        // time.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.departure_list_single, this);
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
        titleView = hasViews.internalFindViewById(R.id.titleView2);
        iconView = hasViews.internalFindViewById(R.id.iconImage);
        chevronView = hasViews.internalFindViewById(R.id.toggleIcon);

        // applyLayout runs after the lookups, once per inflation, since it is reached only through
        // the guarded notify.
        applyLayout();
    }
}
