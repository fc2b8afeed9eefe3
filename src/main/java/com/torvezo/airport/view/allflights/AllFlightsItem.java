/*
 * A list row that shows one flight. It hands each flight to its presenter, which calls back
 * through the AllFlightsItemView methods to fill the time, status, destination, flight number,
 * terminal and gate texts, and to switch the action button and the status color. The presenter is
 * given this view in onAttachedToWindow and loses it in onDetachedFromWindow. A click on the
 * action button disables the button and reports the row's position and flight type to the listener
 * passed to bind; the next bind enables it again.
 */
package com.torvezo.airport.view.allflights;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.view.component.widgets.GATextView;

public class AllFlightsItem extends FrameLayout implements AllFlightsItemView
{

   /**
    * These view fields and the presenter are package-private and are filled in by AllFlightsItem_
    * after it inflates the layout, so they are null until then.
    */
   GATextView timeText;

   GATextView destinationText;

   GATextView terminalText;

   GATextView gateText;

   GATextView statusText;

   GATextView flightNumberText;

   GATextView actionButton;

   ImageView logoImage;

   AllFlightsItemPresenter presenter;

   private AllFlightsItemListener listener;
   /**
    * Must be set through setFlightType before bind, because bind passes the current value to the
    * presenter and a click passes it to the listener.
    */
   private String flightType;
   private int position;

   public AllFlightsItem (Context context)
   {
      super(context);
   }

   @Override
   public void clearGate ()
   {
      gateText.setText("");
   }

   @Override
   public void setDepartureTerminal (String terminal)
   {
      // Formats a string resource with the terminal as its argument; departure and arrival use
      // different resources.
      terminalText.setText(getContext().getString(2131558618, terminal));
   }

   @Override
   public void showButton ()
   {
      actionButton.setVisibility(VISIBLE);
   }

   @Override
   public void setStatusErrorColor ()
   {
      statusText.setTextColor(ContextCompat.getColor(getContext(), 2131034210));
   }

   @Override
   public void setArrivalTerminal (String terminal)
   {
      terminalText.setText(getContext().getString(2131558616, terminal));
   }

   @Override
   public void setStatusDefaultColor ()
   {
      statusText.setTextColor(ContextCompat.getColor(getContext(), 2131034166));
   }

   @Override
   public void hideButton ()
   {
      actionButton.setVisibility(GONE);
   }

   @Override
   public void setGate (String gate)
   {
      gateText.setText(getContext().getString(2131558617, gate));
   }

   public void bind (final int position, final FlightSearchDetails flight, final AllFlightsItemListener listener)
   {
      // The presenter stores this flight, and its onBind later uses it to refresh the scheduled
      // time.
      presenter.bindFlight(flight, flightType);
      this.position = position;
      this.listener = listener;
      // onButtonClick disables the button, so each bind turns it back on for the flight now shown.
      actionButton.setEnabled(true);

      // An empty or null logo URL skips loading, and the image view is cleared.
      if (TextUtils.isEmpty(flight.getCarrier().getLogo()) == false)
      {
         // placeholder and error drawables for the carrier logo
         PicassoManager.getInstance()
            .getPicasso()
            .load(flight.getCarrier().getLogo())
            .placeholder(2131165487)
            .error(2131165488)
            .into(logoImage);
      }
      else
      {
         // Cancelling stops an earlier logo request for this image view from filling it after it
         // has been cleared.
         PicassoManager.getInstance().getPicasso().cancelRequest(logoImage);
         logoImage.setImageDrawable(null);
      }
   }

   void onButtonClick ()
   {
      // Disabled before the listener runs, so further taps send nothing until the row is bound
      // again.
      actionButton.setEnabled(false);
      listener.onItemClick(position, flightType);
   }

   @Override
   protected void onAttachedToWindow ()
   {
      super.onAttachedToWindow();

      // The presenter targets this view only between attachment and detachment.
      presenter.bindView(this);
   }

   @Override
   protected void onDetachedFromWindow ()
   {
      super.onDetachedFromWindow();

      presenter.unbindView();
   }

   @Override
   public void setDestination (String destination)
   {
      destinationText.setText(destination);
   }

   @Override
   public void setFlightNumber (String flightNumber)
   {
      flightNumberText.setText(flightNumber);
   }

   public void setFlightType (String flightType)
   {
      this.flightType = flightType;
   }

   @Override
   public void setStatus (String status)
   {
      statusText.setText(status);
   }

   @Override
   public void setTime (String time)
   {
      timeText.setText(time);
   }
}
