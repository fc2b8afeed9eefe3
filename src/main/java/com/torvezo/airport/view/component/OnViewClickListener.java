/*
 * Single callback for a view click, with no arguments.
 */
package com.torvezo.airport.view.component;

public interface OnViewClickListener {
	
	void onViewClicked();

}
