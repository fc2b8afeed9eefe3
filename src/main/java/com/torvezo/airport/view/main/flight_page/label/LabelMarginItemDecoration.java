/*
 * Adds vertical offsets around label rows only. VERTICAL labels get half the list spacing above,
 * and HORIZONTAL labels get the left-spacing dimension above and half the list spacing below.
 * Dimensions are read lazily from the first parent context seen.
 */
package com.torvezo.airport.view.main.flight_page.label;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

/**
 * The ItemDecoration for the {@link FlightLabelAdapterDelegate}
 */
public class LabelMarginItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * -1 marks the dimensions as not yet loaded; loadDimensions replaces it on the first label
     * offset request.
     */
    private int halfSpacing = -1;
    private int topSpacing;

    private void loadDimensions(Context context) {
        // Integer division drops any odd pixel, e.g. a list_spacing of 17px gives 8.
        halfSpacing = context.getResources().getDimensionPixelSize(R.dimen.list_spacing) / 2;
        topSpacing = context.getResources().getDimensionPixelSize(R.dimen.list_item_left_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (view instanceof FlightLabelView) {
            if (halfSpacing == -1) {
                loadDimensions(parent.getContext());
            }
            FlightLabelView labelView = (FlightLabelView) view;
            FlightLabelModel labelModel = labelView.getModel();
            if (labelModel.getOrientation() == FlightLabelModel.Orientation.VERTICAL) {
                outRect.top = halfSpacing;
            } else if (labelModel.getOrientation() == FlightLabelModel.Orientation.HORIZONTAL) {
                outRect.top = topSpacing;
                outRect.bottom = halfSpacing;
            }
        }
    }
}
