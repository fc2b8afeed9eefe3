package com.torvezo.airport.view.to_and_from.views;

import android.view.View;

import dd.a_2;
import dd.c_2;

/**
 * Inflates its layout once. It has no view-binding method, so no fields are filled.
 */
public final class TaxiGetMeToView_
    extends TaxiGetMeToView
    implements a_2
{

    private boolean m_alreadyInflated_ = false;

    private c_2 m_onViewChangedNotifier_;

    @Override
    public void onFinishInflate() {
        if (!m_alreadyInflated_) {
            m_alreadyInflated_ = true;
            inflate(getContext(), 2131427512, this);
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
}
