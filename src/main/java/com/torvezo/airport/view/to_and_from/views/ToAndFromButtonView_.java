/*
 * Inflates the button layout on the first onFinishInflate, then creates its notifier, registers
 * itself on it and notifies, so onViewChanged binds firstText and secondText by id. The notifier
 * field stays null until that first call.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.view.View;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToAndFromButtonView_
    extends ToAndFromButtonView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops later calls from creating a new notifier and registering the listener again.
     */
    private boolean m_alreadyInflated_ = false;

    private OnViewChangedNotifier m_onViewChangedNotifier_;

    @Override
    public void onFinishInflate() {
        if (!m_alreadyInflated_) {
            m_alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_to_and_from_button, this);
            // The notifier is created here and this view is registered as its listener.
            m_onViewChangedNotifier_ = new OnViewChangedNotifier();
            // The previous notifier is put back so the registration reaches only this view's
            // notifier.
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
        firstText = ((TextView) hasViews.internalFindViewById(R.id.firstText));
        secondText = ((TextView) hasViews.internalFindViewById(R.id.secondText));
    }
}
