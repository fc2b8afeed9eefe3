/*
 * Paints a white background behind each run of consecutive on-screen children whose class is in
 * items, and optionally a 1dp divider under every member of a run except its last. onDraw walks
 * the children in order, grows groupBounds over a run, fills it, then calls drawDividers for the
 * run's members, with tempBounds reused as scratch by both methods.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The ItemDecoration class drawing background around consecutive items specified in the 'items' list.
 */
public class BackgroundGroupViewItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final Drawable divider;
    private final List<Class<? extends View>> items;
    private final Rect groupBounds;
    private final Rect tempBounds;
    private final boolean showDividers;
    private int dividerHeight;

    /**
     * Convenience form for a single view class, with dividers shown.
     */
    public BackgroundGroupViewItemDecoration(Class<? extends View> item, Context context) {
        this(new ArrayList<Class<? extends View>>(){{
            add(item);
        }}, context, true);
    }

    public BackgroundGroupViewItemDecoration(List<Class<? extends View>> items, Context context, boolean showDividers) {
        this.items = items;
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context,R.color.white));
        groupBounds = new Rect();
        tempBounds = new Rect();
        this.showDividers = showDividers;
        divider = ContextCompat.getDrawable(context, R.drawable.list_divider_horizontal);
        dividerHeight = Utils.dpToPx(context,1);
    }

    /**
     * A view belongs to the group if it is an instance of any listed class, subclasses included; a
     * null view matches nothing, because Class.isInstance(null) is false.
     */
    private boolean isGroupMember(View view) {
        for (Class item : items) {
            if (item.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    private void drawDividers(Canvas canvas, RecyclerView parent, int from, int to) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // The clip keeps dividers inside the padded area and stays on the canvas until onDraw's
        // restore, since drawDividers does not save it.
        canvas.clipRect(left, parent.getPaddingTop(), right,
                parent.getHeight() - parent.getPaddingBottom());

        for (int i = from; i < to; i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, tempBounds);
            // Adding the translation makes the divider follow a child that is being animated
            // vertically.
            final int bottom = tempBounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            // Each divider is drawn as a dividerHeight strip, 1dp, at the bottom edge of its
            // child, with the divider drawable.
            final int top = bottom - dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        c.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (isGroupMember(view)) {
                parent.getDecoratedBoundsWithMargins(view, groupBounds);
                int j;
                // extend the group bounds over the following children of the same group
                for (j = i; j < childCount; ) {
                    int nextIndex = j + 1;
                    view = parent.getChildAt(nextIndex);
                    if (view != null) {
                        parent.getDecoratedBoundsWithMargins(view, tempBounds);
                    }
                    if (isGroupMember(view)) {
                        // Only the height is added, so the run is treated as children stacked with
                        // no gaps between them.
                        groupBounds.bottom += tempBounds.height();
                        j = nextIndex;
                    } else {
                        break;
                    }
                }
                // The white paint fills the whole group bounds to form the group's background.
                c.drawRect(groupBounds, paint);
                if(showDividers) {
                    drawDividers(c, parent, i, j);
                }
                // Resuming at j skips the members just drawn. For example, with children 0 to 4
                // and members at 1, 2 and 3, the run spans 1 to 3, dividers go under 1 and 2, and
                // the outer loop continues at 4 after its increment.
                i = j;
            }
        }
        c.restore();
    }
}
