/*
 * A fragment that shows one list of flights, departures or arrivals according to flightType,
 * together with empty and error states. Its subclass fills the view fields and then calls
 * setupRecycler, which creates the adapter; the list methods then pass items and the row listener
 * to that adapter. getFirstPositionObservable and getLastPositionObservable turn scrolling near
 * the top or the bottom into emitted positions, which are delivered on the io scheduler. Departure
 * and arrival clicks from the subclass's click handlers go to the DepartureArrivalClickListener,
 * if one is set.
 */
package com.torvezo.airport.view.allflights;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class AllFlightsListFragment extends BaseFragment
{

   RecyclerView recyclerView;

   GATextView titleText;

   GATextView emptyText;

   GATextView errorText;

   LinearLayout emptyContainer;

   LinearLayout loadingContainer;

   String flightType;

   AllFlightsAdapter adapter;

   private DepartureArrivalClickListener clickListener;
   /**
    * Each holds the listener added by the most recent subscription to its observable, and
    * removeScrollListeners removes those.
    */
   private RecyclerView.OnScrollListener firstPositionListener;
   private RecyclerView.OnScrollListener lastPositionListener;

   private void observeFirstPosition (
      final RecyclerView _recyclerView,
      final ObservableEmitter<? super Integer> emitter)
         throws Exception
   {
      firstPositionListener = new RecyclerView.OnScrollListener()
      {

         @Override
         public void onScrolled (RecyclerView _recyclerView, int dx, int dy)
         {
            // emit when scrolled within 5 items of the top
            if ((emitter.isDisposed() == false) &&
               (((LinearLayoutManager) _recyclerView.getLayoutManager()).findFirstVisibleItemPosition() <= 5))
            {
               emitter.onNext(0);
            }
         }
      };

      _recyclerView.addOnScrollListener(firstPositionListener);
   }

   private void observeLastPosition (
      final RecyclerView _recyclerView,
      final ObservableEmitter<? super Integer> emitter)
         throws Exception
   {
      lastPositionListener = new RecyclerView.OnScrollListener()
      {
         @Override
         public void onScrolled (RecyclerView _recyclerView, int dx, int dy)
         {
            // emit when scrolled within 5 items of the bottom
            if ((emitter.isDisposed() == false) &&
               (getLastVisibleItemPosition() >=
                   _recyclerView.getAdapter().getItemCount() - 5 - 1))
            {
               emitter.onNext(_recyclerView.getAdapter().getItemCount()-1);
            }
         }
      };

      _recyclerView.addOnScrollListener(lastPositionListener);
   }

   private int getLastVisibleItemPosition ()
   {
      // Reads the fragment's recyclerView field, not the listener's parameter; both refer to the
      // same list because the observable is built on that field.
      return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
   }

   private Observable<Integer> firstPositionObservable (final RecyclerView _recyclerView)
   {
      // Observable.create runs observeFirstPosition once per subscriber, so each subscription adds
      // its own scroll listener.
      return Observable.create(emitter -> observeFirstPosition(_recyclerView, emitter));
   }

   private Observable<Integer> lastPositionObservable (final RecyclerView _recyclerView)
   {
      return Observable.create(emitter -> observeLastPosition(_recyclerView, emitter));
   }

   /**
    * Requires the view fields and flightType to be set already; the subclass calls this from onViewChanged
    * after binding views.
    */
   void setupRecycler ()
   {
      // The scroll listeners cast to LinearLayoutManager, so this layout manager must stay linear.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

      adapter = new AllFlightsAdapter();
      // The adapter is given flightType only at creation, so flightType must already be read from
      // the arguments.
      adapter.setFlightType(flightType);

      recyclerView.setAdapter(adapter);
   }

   public void notifyDepartureClick ()
   {
      if (clickListener != null) clickListener.onDepartureClick(flightType);
   }

   public interface DepartureArrivalClickListener
   {
      void onDepartureClick (String flightType);

      void onArrivalClick ();
   }

   public void notifyArrivalClick ()
   {
      if (clickListener != null) clickListener.onArrivalClick();
   }

   public void scrollToPosition (int position)
   {
      recyclerView.scrollToPosition(position);
   }

   public void showEmpty ()
   {
      recyclerView.setVisibility(View.GONE);
      loadingContainer.setVisibility(View.INVISIBLE);
      emptyContainer.setVisibility(View.VISIBLE);

      // Only "departure" and "arrival" set the texts; a null flightType throws
      // NullPointerException here.
      switch (flightType)
      {
         case "departure":
            emptyText.setText(getString(2131558519));
            titleText.setText(getString(2131558762));
            break;
         case "arrival":
            emptyText.setText(getString(2131558520));
            titleText.setText(getString(2131558761));
            break;
      }
   }

   public void removeScrollListeners()
   {
      recyclerView.removeOnScrollListener(firstPositionListener);
      recyclerView.removeOnScrollListener(lastPositionListener);
   }

   public void showError ()
   {
      // The error state hides the list and the empty container, makes the loading container
      // visible, and sets errorText for the flight type.
      recyclerView.setVisibility(View.INVISIBLE);
      emptyContainer.setVisibility(View.INVISIBLE);
      loadingContainer.setVisibility(View.VISIBLE);

      switch (flightType)
      {
         case "departure":
            errorText.setText(2131558558);
            break;
         case "arrival":
            errorText.setText(2131558458);
            break;
      }
   }

   public void insertFlights (int position, List<FlightSearchDetails> flights, AllFlightsItemListener listener)
   {
      // Each insert, append or set call first passes the row listener to the adapter, then changes
      // the items.
      adapter.setupFlightsItemListener(listener);
      adapter.insertItems(position, flights);
   }

   public void appendFlights (List<FlightSearchDetails> flights, AllFlightsItemListener listener)
   {
      adapter.setupFlightsItemListener(listener);
      adapter.appendItems(flights);
   }

   public Observable<Integer> getFirstPositionObservable ()
   {
      // subscribeOn the main thread makes the scroll listener get added there. Items arrive on the
      // io scheduler, so subscribers must switch back to the main thread before they touch views.
      return firstPositionObservable(recyclerView)
         .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
         .distinctUntilChanged()
         .observeOn(Schedulers.io());
   }

   public Observable<Integer> getLastPositionObservable ()
   {
      return lastPositionObservable(recyclerView)
         .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
         .distinctUntilChanged()
         .observeOn(Schedulers.io());
   }

   public void setOnDepartureArrivalClickListener (DepartureArrivalClickListener listener)
   {
      clickListener = listener;
   }

   public void clearFlights ()
   {
      adapter.clearItems();
   }

   public void setFlights (List<FlightSearchDetails> flights, AllFlightsItemListener listener)
   {
      adapter.setupFlightsItemListener(listener);
      adapter.updateItems(flights);
   }

   public void showList ()
   {
      // Leaves loadingContainer as it is; hideLoading handles that separately.
      recyclerView.setVisibility(View.VISIBLE);
      emptyContainer.setVisibility(View.GONE);
   }

   public void hideLoading ()
   {
      loadingContainer.setVisibility(View.INVISIBLE);
   }
}
