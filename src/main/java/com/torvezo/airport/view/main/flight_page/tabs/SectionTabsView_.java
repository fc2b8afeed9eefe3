/*
 * Builds a SectionTabsView from code. The constructor registers the instance with its own
 * view-change notifier. create then calls onFinishInflate, which inflates the tabs layout once and
 * notifies onViewChanged to assign tabLayout. bind must not run before create returns, because
 * tabLayout is null until then.
 */
package com.torvezo.airport.view.main.flight_page.tabs;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SectionTabsView_ extends SectionTabsView
        implements HasViews, OnViewChangedListener {

    private boolean viewInflated = false;

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public SectionTabsView_(Context context) {
        super(context);
        initDependencies();
    }

    public static SectionTabsView create(Context context) {
        SectionTabsView_ instance = new SectionTabsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void initDependencies() {
        // The previous global notifier is restored right after registering, so only viewHelper
        // holds this listener.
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
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tabLayout));
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate call from inflating the layout a second time.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.section_tabs_view, this);
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

}
