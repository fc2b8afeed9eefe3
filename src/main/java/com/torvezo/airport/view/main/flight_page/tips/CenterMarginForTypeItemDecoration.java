/*
 * Gives grid items of the chosen view types half of one margin on each inner side, so neighbouring
 * cells in a row are the full margin apart and the outer edges of the row get nothing.
 * getItemOffsets works only under a GridLayoutManager. It loads the margin once from the view's
 * resources, skips views without an adapter position, skips other view types and skips items
 * spanning the whole row. It then picks the sides from the item's span index.
 */
package com.torvezo.airport.view.main.flight_page.tips;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.ArrayUtils;

/**
 * Adds a margin to both sides of item in the middle of grid layout
 */
public class CenterMarginForTypeItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * View types that get the margin, compared against the adapter's getItemViewType for each
     * child.
     */
    int[] itemTypes;
    int itemMargin;

    public CenterMarginForTypeItemDecoration(int... itemTypes) {
        this.itemTypes = itemTypes;
    }


    private void initMargin(Context context) {
        // A stored zero counts as not loaded yet, so the resource lookup runs on the first call
        // and is skipped after any non-zero result.
        if (itemMargin != 0) return;
        itemMargin = context.getResources().getDimensionPixelSize(2131099819);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) return;
        initMargin(parent.getContext());

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;

        int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
        // only items of the configured view types get the margin
        if (!ArrayUtils.contains(itemTypes, viewType)) return;

        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int colCount = gridLayoutManager.getSpanCount();
        // An item whose span size equals the span count fills the row alone and keeps its default
        // offsets.
        if (colCount == gridLayoutManager.getSpanSizeLookup().getSpanSize(position)) return;

        int colNumber = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, colCount);

        if (colNumber == 0) {
            outRect.right = itemMargin / 2;
        } else if (colNumber < --colCount) {
            outRect.left = outRect.right = itemMargin / 2;
        } else {
            outRect.left = itemMargin / 2;
        }
    }
}
