/*
 * Gives RecyclerView items whose adapter view type is in a given set a fixed margin rect as their
 * item offsets; any other item keeps the offsets set by the base decoration.
 */
package com.torvezo.airport.view.main.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.ArrayUtils;

public class MarginWithRectAndViewTypeItemDecoration extends RecyclerView.ItemDecoration {
    private final Rect margin;
    /**
     * Package-private so that FirstColumnOnlyMarginWithRectAndViewTypeItemDecoration in this
     * package can run the same view-type membership test.
     */
    final int[] viewTypes;

    public MarginWithRectAndViewTypeItemDecoration(Rect marginRect, int... viewTypes) {
        this.margin = marginRect;
        this.viewTypes = viewTypes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        // A view with no adapter position keeps whatever offsets the base call left in outRect.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int viewType = parent.getAdapter().getItemViewType(childAdapterPosition);
        if (ArrayUtils.contains(viewTypes, viewType)) {
            // Copies all four margin values into outRect and replaces the offsets set by super.
            outRect.set(margin);
        }
    }
}
