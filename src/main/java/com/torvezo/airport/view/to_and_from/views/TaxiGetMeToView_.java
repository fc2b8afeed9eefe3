/*
 * Inflates the menu item layout into this view on the first onFinishInflate, then notifies its
 * notifier. The class neither implements OnViewChangedListener nor registers one, so the
 * notification binds no fields of this class.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaxiGetMeToView_
    extends TaxiGetMeToView
    implements HasViews
{

    /**
     * Prevents a second inflation when onFinishInflate runs again.
     */
    private boolean m_alreadyInflated_ = false;

    private OnViewChangedNotifier m_onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onFinishInflate() {
        if (!m_alreadyInflated_) {
            m_alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_menu_item, this);
            // The notifier is created with the field, so it is always set before
            // inflation.
            m_onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }
}
