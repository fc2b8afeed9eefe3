/*
 * Declares getTrueCount, which returns an int count from the implementer.
 */
package com.torvezo.airport.view.toolbar.indicator;

public interface InfinityViewPagerAdapterListener {

	int getTrueCount();
}
