/*
 * Receives a clicked row's adapter position and its flight type string; AllFlightsItem passes
 * flightType as the second argument.
 */
package com.torvezo.airport.view.allflights;

public interface AllFlightsItemListener
{

   void onItemClick (int position, String item);
}
