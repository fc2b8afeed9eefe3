package com.torvezo.airport.view.main.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.ArrayUtils;

/**
 * Margin decoration that applies margin to certain view types only on the first row of consecutive items of those types
 */
public class FirstColumnOnlyMarginWithRectAndViewTypeItemDecoration extends MarginWithRectAndViewTypeItemDecoration {
    /**
     * Margin is applied to a matching item only when the item before its row is not a matching
     * type, so a run of matching rows gets the margin once, on its first row.
     */
    public FirstColumnOnlyMarginWithRectAndViewTypeItemDecoration(Rect marginRect, int... viewTypes) {
        super(marginRect, viewTypes);
    }

    /**
     * @return true if the item on the given position does not have one of the specified view types
     */
    private boolean isNotMarginViewType(RecyclerView parent, int previousPosition) {
        int viewType = parent.getAdapter().getItemViewType(previousPosition);
        // ArrayUtils.b is used here as a membership test of viewType in viewTypes.
        return !ArrayUtils.contains(viewTypes, viewType);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // NO_POSITION comes back while the view is being removed or the adapter has pending
        // changes, so no offset is given then.
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int viewType = parent.getAdapter().getItemViewType(childAdapterPosition);
        if (!ArrayUtils.contains(viewTypes, viewType)) {
            return;
        }

        boolean apply = true;
        // Only grid and linear managers are handled; any other layout manager gets no offset at
        // all.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();

            //first cell on non-first row
            if (spanCount == gridLayoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition) && childAdapterPosition > 0) {
                // A full-width item fills its own row, so the row before it ends at position - 1.
                apply = isNotMarginViewType(parent, childAdapterPosition - 1);
            } else {
                //first cell of a non-first row
                int column = gridLayoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, spanCount);
                if (column == 0 && childAdapterPosition > 0) {
                    // Column 0 means the previous position is the last cell of the row above.
                    apply = isNotMarginViewType(parent, childAdapterPosition - 1);
                } else if (childAdapterPosition > column) {
                    //check the last cell of the previous row
                    int previousPosition = childAdapterPosition - column;
                    apply = isNotMarginViewType(parent, previousPosition - 1);
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (childAdapterPosition > 0) {
                int previousPosition = childAdapterPosition - 1;
                apply = isNotMarginViewType(parent, previousPosition);
            }
        } else {
            // Unknown layout managers get no margin, not even the plain one from the parent class.
            return;
        }

        if (apply) {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
