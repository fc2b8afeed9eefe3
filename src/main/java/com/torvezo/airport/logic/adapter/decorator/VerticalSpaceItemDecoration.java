/*
 * Adds a gap below every list item except the last, so spacing appears only between rows and not
 * after the final one.
 */
package com.torvezo.airport.logic.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration
{
    private int spacing;

    public VerticalSpaceItemDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // With 3 items, positions 0 and 1 get the bottom gap and position 2 gets none.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
