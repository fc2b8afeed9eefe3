package com.torvezo.airport.view.main.flight_page.tabs;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.google.android.material.tabs.TabLayout;

import dd.a_2;
import dd.b_2;
import dd.c_2;

/**
 * Subclass that inflates the layout and binds the tabLayout field.
 */
public final class SectionTabsView_ extends SectionTabsView
        implements a_2, b_2 {

    private boolean viewInflated = false;

    private final c_2 viewHelper = new c_2();

    public SectionTabsView_(Context context) {
        super(context);
        // Runs while the helper is installed so this view gets registered with it, then the
        // earlier helper is put back.
        initDependencies();
    }

    public static SectionTabsView create(Context context) {
        SectionTabsView_ instance = new SectionTabsView_(context);
        // Views built in code never get onFinishInflate from the framework, so it is called here
        // to inflate and bind.
        instance.onFinishInflate();
        return instance;
    }

    private void initDependencies() {
        c_2 previousValue = c_2.c(viewHelper);
        c_2.b(this);
        c_2.c(previousValue);
    }

    @Override
    public <T extends View> T T1(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void Y1(a_2 hasViews) {
        tabLayout = ((TabLayout) hasViews.T1(R.id.tabLayout));
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second call from inflating the layout twice and duplicating the
        // children.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.section_tabs_view, this);
            viewHelper.a(this);
        }
        super.onFinishInflate();
    }

}
