/*
 * Turns one FlightSearchDetails into display values for an AllFlightsItemView: the formatted
 * scheduled time, the status text with an optional status time, the city at the other end of the
 * trip, the flight number, the terminal, the gate, and whether the action button shows with the
 * default or the error status color. bindFlight stores the flight and sends every update through
 * runWhenBound, while onBind refreshes only the time from the stored flight. The flightType string
 * chooses the branches, and only "departure" and "arrival" are handled.
 */
package com.torvezo.airport.view.allflights;

import com.torvezo.airport.manager.FlightStatusTextProvider;
import com.torvezo.airport.manager.parser.FlightStatusParser;
import com.torvezo.airport.model.network.FlightAirport;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.FlightStatusHelper;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.base.presenter.BasePresenter;

public class AllFlightsItemPresenter extends BasePresenter<AllFlightsItemView>
{

   FlightStatusParser statusParser;

   FlightStatusTextProvider statusTextProvider;

   private FlightSearchDetails flightDetails;

   private String getStatusText (FlightSearchDetails details, String flightType)
   {
      String statusText = statusTextProvider.getStatusText(details.getStatus(), flightType);

      // Adds the status time only when the parser matches this status for the flight type. For
      // example, a status text X with a null status time gives "X --:--".
      if (statusParser.matchesStatus(flightType, details.getStatus()))
      {
         String time = details.getStatusTime() == null ? "--:--":TorvezoDateUtils.formatTime(details.getStatusTime());
         return statusText+" "+time;
      }

      return statusText;
   }

   private String getScheduledTime (FlightSearchDetails details)
   {
      return TorvezoDateUtils.formatTime(details.getFlightScheduledDateTime());
   }

   private void updateViews (FlightSearchDetails details, String flightType, AllFlightsItemView view)
   {
      view.setTime(getScheduledTime(details));

      view.setStatus(getStatusText(details, flightType));
      view.setDestination(getCityName(details, flightType));
      view.setFlightNumber(details.getFlightNumber());

      // Both branches set both the button and the color, so a reused row never keeps the other
      // state. A disruption for this flight type, or a cancelled or removed flight, hides the
      // button and uses the error color.
      if (FlightStatusHelper.isDisruptedForType(details, flightType) ||
         FlightStatusHelper.isCancelledOrRemoved(details))
      {
         view.hideButton();
         view.setStatusErrorColor();
      }
      else
      {
         view.showButton();
         view.setStatusDefaultColor();
      }
   }

   private void updateTime (AllFlightsItemView view)
   {
      view.setTime(getScheduledTime(flightDetails));
   }

   private void setTerminalText (FlightSearchDetails details, String flightType)
   {
      String gate;
      // A null flightType throws NullPointerException in this switch, and any type other than the
      // two cases does nothing.
      switch (flightType)
      {
         case "departure":
            // The gate is used only when the parser reports a departure status; otherwise it is
            // "-". A null gate or "-" leads to clearGate.
            gate = statusParser.isDepartureStatus(flightType, details.getStatus()) ?
               details.getGate() : "-";
            runWhenBound(view -> showDepartureTerminal(details, view));
            // The method reference clearGate has the same shape as the lambda, taking the bound
            // view as its only argument.
            runWhenBound(gate != null && !gate.equals("-") ?
               view -> showGate(gate, view) : AllFlightsItemPresenter::clearGate);
            break;

         case "arrival":
            // For arrivals only the terminal is set; the gate text is not changed here.
            runWhenBound(view -> showArrivalTerminal(details, view));
            break;
      }
   }

   private static void showDepartureTerminal (FlightSearchDetails details, AllFlightsItemView view)
   {
      view.setDepartureTerminal(details.getTerminal());
   }

   private static void showArrivalTerminal (FlightSearchDetails details, AllFlightsItemView view)
   {
      view.setArrivalTerminal(details.getTerminal());
   }

   private static void showGate (String gate, AllFlightsItemView view)
   {
      view.setGate(gate);
   }

   private static void clearGate (AllFlightsItemView view)
   {
      view.clearGate();
   }

   @Override
   protected void onFirstBind ()
   {
      super.onFirstBind();
   }

   @Override
   protected void onBind ()
   {
      // Only the scheduled time is refreshed here; nothing happens before a flight has been bound.
      if (flightDetails != null) runWhenBound(view -> updateTime(view));
   }

   public void bindFlight (FlightSearchDetails flight, String flightType)
   {
      flightDetails = flight;

      runWhenBound(view -> updateViews(flight, flightType, view));

      // Runs after updateViews has been queued, and makes its own runWhenBound calls for the
      // terminal and the gate.
      setTerminalText(flight, flightType);
   }

   public String getCityName (FlightSearchDetails flightDetails, String flightType)
   {
      final FlightAirport flightAirport;

      switch (flightType)
      {
         case "departure":
            flightAirport = flightDetails.getDestination();
            break;
         case "arrival":
            flightAirport = flightDetails.getOrigin();
            break;
         default:
            // Any other flight type returns null, which updateViews then passes to setDestination.
            return null;
      }

      return flightAirport.getCity();
   }
}
