/*
 * A FilterItemView that builds its own content. The constructor registers the view as a listener
 * on its private notifier, swapping that notifier in only for the call. create then calls
 * onFinishInflate, which inflates the item layout into the view once and fires notifyViewChanged,
 * so onViewChanged can assign titleView.
 */
package com.torvezo.airport.view.filter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FilterItemView_
    extends FilterItemView
    implements HasViews, OnViewChangedListener   {


    /**
     * Guards against inflating twice if onFinishInflate is called again.
     */
    private boolean initialized = false ;
    private final OnViewChangedNotifier componentHelper = new OnViewChangedNotifier();

    public FilterItemView_(Context context) {
        super(context);
        initComponents();
    }

    private void initComponents() {
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(componentHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    public static FilterItemView create(Context context) {
        FilterItemView_ instance_ = new FilterItemView_(context);
        // A view built in code gets no framework onFinishInflate call, and titleView stays null
        // until this runs.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own children, which the inflate call in onFinishInflate added.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.internalFindViewById(R.id.filter_item_title));
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_filter_item, this);
            componentHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

}
