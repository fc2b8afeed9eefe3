/*
 * LinearLayoutManager that always asks for at least one pixel of layout beyond the visible area,
 * so items next to the viewport are laid out ahead of time.
 */
package com.torvezo.airport.view.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutExtraPageManager extends LinearLayoutManager {

    public LinearLayoutExtraPageManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutExtraPageManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State s) {
        // A base value of 0 becomes 1, which makes the layout extend past the viewport so the next
        // item is laid out before it scrolls in. Any other value, such as 300, is kept as is.
        int calculatedExtraSpace = super.getExtraLayoutSpace(s);
        return calculatedExtraSpace == 0 ? 1 : calculatedExtraSpace;
    }
}
