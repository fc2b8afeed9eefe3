/*
 * Callbacks for a flight card's refresh tap and header tap.
 */
package com.torvezo.airport.view.component;

public interface FlightDetailsClickListener {

	void onRefresh();
	void onFirstAction();
}
