/*
 * Click listener that forwards each click to its OnViewClickListener.
 */
package com.torvezo.airport.view.component;

import android.view.View;

class ShowMeView$1
        implements View.OnClickListener {

    /**
     * Must be set before the first click arrives.
     */
    OnViewClickListener listener;

    @Override
    public void onClick(View view) {
        this.listener.onViewClicked();
    }
}
