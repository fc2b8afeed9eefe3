/*
 * Inflates the postcode item layout into this view on the first onFinishInflate, then binds
 * primaryText and secondaryText by id. Here listener registration with the notifier happens inside
 * onFinishInflate, after inflation, rather than at construction. Both fields therefore stay null
 * until that first call.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.view.View;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostcodeItemView_
    extends PostcodeItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first call so later calls neither inflate again nor register the listener a
     * second time.
     */
    private boolean m_alreadyInflated_ = false;

    private OnViewChangedNotifier m_onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onFinishInflate() {
        if (!m_alreadyInflated_) {
            m_alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_postcode_item, this);
            // Register this view as a listener of its own notifier before notifying.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(m_onViewChangedNotifier_);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            m_onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        primaryText = ((TextView) hasViews.internalFindViewById(R.id.primaryText));
        secondaryText = ((TextView) hasViews.internalFindViewById(R.id.secondaryText));
    }
}
