package com.torvezo.airport.view.to_and_from.views;

import android.view.View;
import android.widget.TextView;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

/**
 * Inflates its layout once and binds the two text views.
 */
public final class ToAndFromButtonView_
    extends ToAndFromButtonView
    implements a_2, b_2
{

    private boolean m_alreadyInflated_ = false;

    private c_2 m_onViewChangedNotifier_;

    @Override
    public void onFinishInflate() {
        if (!m_alreadyInflated_) {
            m_alreadyInflated_ = true;
            inflate(getContext(), 2131427547, this);
            // The notifier is never assigned here, so this call relies on it being set before
            // inflation.
            m_onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T T1(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void Y1(a_2 hasViews) {
        firstText = ((TextView) hasViews.T1(R.id.firstText));
        secondText = ((TextView) hasViews.T1(R.id.secondText));
    }
}
