/*
 * A layout with getDivider, which builds a full-width strip of dividerHeight pixels in
 * dividerColor. Both int fields start at 0, which gives a zero-height, transparent strip until
 * they are assigned.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.view.View;
import android.widget.LinearLayout;

public class TaxiGetMeToView extends LinearLayout {

    int dividerColor;

    int dividerHeight;

    private View getDivider() {
        View divider = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight);
        divider.setLayoutParams(params);
        divider.setBackgroundColor(dividerColor);
        return divider;
    }

    protected TaxiGetMeToView() {
        super(null);
    }

    public interface GetMeByTaxiClickListener {

    }
}
