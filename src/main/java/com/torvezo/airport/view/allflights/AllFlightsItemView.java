/*
 * The display operations the presenter calls on a flight row; AllFlightsItem carries them out as
 * text, visibility and color changes.
 */
package com.torvezo.airport.view.allflights;

public interface AllFlightsItemView
{

   void setTime (String time);

   void setStatus (String statusText);

   void setDestination (String city);

   void setFlightNumber (String flightNumber);

   void setDepartureTerminal (String terminal);

   void setArrivalTerminal (String terminal);

   void setGate (String gate);

   void clearGate ();

   void hideButton ();

   void setStatusDefaultColor ();

   void showButton ();

   void setStatusErrorColor ();
}
