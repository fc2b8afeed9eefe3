/*
 * ViewPager whose swiping can be switched off: with swipeEnabled false it refuses touch
 * interception, touch handling and horizontal scroll queries, so the user cannot drag between
 * pages.
 */
package com.torvezo.airport.view.inairport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping stays off until setSwipe(true) is called.
     */
    private boolean swipeEnabled;

    @Override
    public boolean canScrollHorizontally(int direction) {
        return swipeEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void setSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    protected NonScrollViewPager() {
        super(null);
    }

    public NonScrollViewPager(Context context) {
        super(context);
    }

    public NonScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
