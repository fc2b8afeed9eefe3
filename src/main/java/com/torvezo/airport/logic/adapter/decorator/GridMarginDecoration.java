/*
 * Gives every item in a RecyclerView the same inset on all four sides, so two neighbouring items
 * in a grid end up two margins apart.
 */
package com.torvezo.airport.logic.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridMarginDecoration extends RecyclerView.ItemDecoration
{
    private int margin;

    public GridMarginDecoration(int margin)
    {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.set(margin, margin, margin, margin);
    }
}
