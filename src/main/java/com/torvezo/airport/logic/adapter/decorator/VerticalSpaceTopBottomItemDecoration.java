/*
 * Adds a gap below every list item and a matching gap above the first one, so the list has equal
 * spacing at both ends and between all its rows.
 */
package com.torvezo.airport.logic.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceTopBottomItemDecoration extends RecyclerView.ItemDecoration
{
    private final int spacing;

    public VerticalSpaceTopBottomItemDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.bottom = spacing;

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
