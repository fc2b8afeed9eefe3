package com.torvezo.airport.view.filter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

public final class FilterItemView_
    extends FilterItemView
    implements a_2, b_2   {


    private boolean initialized = false ;
    private final c_2 componentHelper = new c_2();

    public FilterItemView_(Context context) {
        super(context);
        initComponents();
    }

    private void initComponents() {
        c_2 previousHelper = c_2.c(componentHelper);
        c_2.b(this);
        c_2.c(previousHelper);
    }

    public static FilterItemView create(Context context) {
        FilterItemView_ instance_ = new FilterItemView_(context);
        // Calls onFinishInflate by hand, since a view built in code is not inflated from XML and
        // would otherwise have no layout or bindings.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public <T extends View> T T1(int id) {
        return findViewById(id);
    }

    @Override
    public void Y1(a_2 hasViews) {
        titleView = ((TextView) hasViews.T1(R.id.filter_item_title));
    }

    @Override
    public void onFinishInflate() {
        // The guard makes inflation and binding happen once, even when onFinishInflate runs again.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), 2131427503, this);
            componentHelper.a(this);
        }
        super.onFinishInflate();
    }

}
