/*
 * Item decoration that spaces small-button rows and draws a one-dp vertical line between two small
 * buttons that sit next to each other in the child order. getItemOffsets adds top and bottom space
 * only to SmallButtonView children. onDraw works only under a GridLayoutManager. It sets the paint
 * color and width once, on the first draw, because the context is taken from the parent at that
 * point.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.utils.Utils;

public class SmallButtonCenterDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Set after the first draw with a GridLayoutManager; later draws reuse the same color and
     * width.
     */
    boolean paintConfigured = false;
    final Paint dividerPaint;
    private final Rect bounds;

    public SmallButtonCenterDividerItemDecoration() {
        this.dividerPaint = new Paint();
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.bounds = new Rect();
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (view instanceof SmallButtonView) {
            outRect.top = parent.getResources().getDimensionPixelSize(2131099818);
            outRect.bottom = parent.getResources().getDimensionPixelSize(2131099794);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) return;

        if (!paintConfigured) {
            dividerPaint.setColor(ContextCompat.getColor(parent.getContext(), 2131034212));
            dividerPaint.setStrokeWidth(Utils.dpToPx(parent.getContext(), 1));
            paintConfigured = true;
        }

        c.save();

        int left;
        int right;
        int top;
        int bottom;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // getChildAt returns null past the last child, so the final child never gets a line.
            View nextView = parent.getChildAt(i + 1);
            if (child instanceof SmallButtonView) {
                if (nextView != null && nextView instanceof  SmallButtonView) {


                    // The x position is the child's right edge plus half the stroke in whole
                    // pixels. If 1 dp is 3 px, then 3 / 2 = 1 and the line sits 1 px to the right.
                    left = child.getRight() + Utils.dpToPx(parent.getContext(), 1) / 2;
                    right = left;
                    top = child.getTop();
                    bottom = child.getBottom();

                    c.drawLine(left, top, right, bottom, dividerPaint);
                }
            }
        }

        c.restore();
    }
}
