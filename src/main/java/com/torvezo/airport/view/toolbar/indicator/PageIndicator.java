/*
 * Contract for a ViewPager page-change listener that can be attached to a pager, optionally at a
 * starting page, and moved to a given page.
 */
package com.torvezo.airport.view.toolbar.indicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
	void setViewPager(ViewPager view);
	void setViewPager(ViewPager view, int initialPosition);
	void setCurrentItem(int item);
	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
