/*
 * RecyclerView that claims a touch gesture only once the finger has moved past the touch slop in a
 * direction the layout can scroll, leaving other drags to its children. onInterceptTouchEvent
 * records the down position of the active pointer. While not already dragging, it compares the
 * movement since then with touchSlop before letting RecyclerView intercept. setScrollingTouchSlop
 * keeps touchSlop matched to the chosen slop mode.
 */
package com.torvezo.airport.view.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class MainRecyclerView extends RecyclerView {

    private int touchSlop;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Rounded down-position of the active pointer; it is not moved during ACTION_MOVE, so dx and
     * dy measure total travel since the down event.
     */
    private int lastTouchX;
    private int lastTouchY;

    public MainRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, e.g. 10.6 becomes 11.
                lastTouchX = (int) (e.getX() + 0.5f);
                lastTouchY = (int) (e.getY() + 0.5f);
                break;
            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A newly pressed finger becomes the tracked pointer.
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                lastTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + .5f);
                lastTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + .5f);
                break;
            case MotionEvent.ACTION_MOVE:
                final int index = MotionEventCompat.findPointerIndex(e, activePointerId);
                // The tracked pointer is not in this event, so nothing is intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - lastTouchX;
                    final int dy = y - lastTouchY;
                    boolean startScroll = false;
                    // Example with slop 8 on a horizontal-only layout: dx 10 with dy 3 passes,
                    // while dx 6 does not. If the layout also scrolls vertically, any nonzero dy
                    // lets a dx past the slop win even when dy is larger.
                    if (getLayoutManager().canScrollHorizontally() &&
                            Math.abs(dx) > touchSlop &&
                            (
                                    Math.abs(dx) >= Math.abs(dy)
                                            || ((getLayoutManager().canScrollVertically()) && (dy != 0))
                            )) {
                        startScroll = true;
                    }

                    // Checked only when the horizontal test failed. On a vertical-only layout with
                    // slop 8, dx 20 and dy 5 return false, so the child keeps the sideways drag.
                    if ((!startScroll && getLayoutManager().canScrollVertically() &&
                            Math.abs(dy) > touchSlop) &&
                            (
                                    Math.abs(dy) >= Math.abs(dx) ||
                                            (getLayoutManager().canScrollHorizontally() && (dx != 0))
                            )) {
                        startScroll = true;
                    }
                    // The short-circuit && calls super.onInterceptTouchEvent only when a scroll is
                    // to start.
                    return startScroll && super.onInterceptTouchEvent(e);
                } else {
                    return super.onInterceptTouchEvent(e);
                }
        }
        return super.onInterceptTouchEvent(e);
    }


    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Other constants leave touchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }
}
