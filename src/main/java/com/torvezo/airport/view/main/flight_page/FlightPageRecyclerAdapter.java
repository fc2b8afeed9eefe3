/*
 * Adapts the flight page's mixed item list to a RecyclerView by handing view type, view creation,
 * binding and span size to an AdapterDelegatesManager. The constructor registers thirteen
 * delegates with distinct ids from 1 to 13 and passes each one the flight page callback, the
 * navigation provider or both callbacks plus a click listener, as it needs. getItemViewType asks
 * the manager which delegate claims a position, and the other per-position calls then use that
 * delegate. setItems only swaps the list reference and issues no change notification here.
 */
package com.torvezo.airport.view.main.flight_page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegatesManager;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.dashboard.seemore.SeeMoreViewAdapterDelegate;
import com.torvezo.airport.view.main.dashboard.small_button.SmallButtonAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.attheairport.AtTheAirportAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.destination.DestinationAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.header.FlightHeaderAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.label.FlightLabelAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.list_item.FlightListItemAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.offers.OffersTabAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.offers.SimpleOffersAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.queue.SingleQueueAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.status.FlightPageStatusAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.tabs.SectionTabsAdapterDelegate;
import com.torvezo.airport.view.main.flight_page.tips.TipsAdapterDelegate;

import java.util.List;

class FlightPageRecyclerAdapter extends BaseRecyclerViewAdapter<BaseMainPageItem, View> {

    AdapterDelegatesManager<List<BaseMainPageItem>> delegatesManager;

    public FlightPageRecyclerAdapter(final NavigationProvider navigationProvider,
                                     final FlightPageCallback flightPageCallback,
                                     final View.OnClickListener clickListener) {
        super();

        delegatesManager = new AdapterDelegatesManager<>();

        // Each delegate is given a distinct numeric id. Delegates that need to act on the page
        // receive flightPageCallback, and the small-button and tips delegates receive
        // navigationProvider instead.
        delegatesManager.addDelegate(new FlightPageStatusAdapterDelegate(1, flightPageCallback));
        delegatesManager.addDelegate(new FlightHeaderAdapterDelegate(2));
        delegatesManager.addDelegate(new SeeMoreViewAdapterDelegate(3, flightPageCallback));
        delegatesManager.addDelegate(new FlightListItemAdapterDelegate(4, flightPageCallback));
        delegatesManager.addDelegate(new FlightLabelAdapterDelegate(5));
        delegatesManager.addDelegate(new AtTheAirportAdapterDelegate(7, flightPageCallback));
        delegatesManager.addDelegate(new DestinationAdapterDelegate(6, flightPageCallback));
        delegatesManager.addDelegate(new SmallButtonAdapterDelegate(8, navigationProvider));
        delegatesManager.addDelegate(new TipsAdapterDelegate(9, navigationProvider));
        delegatesManager.addDelegate(new SectionTabsAdapterDelegate(10, flightPageCallback));
        delegatesManager.addDelegate(new SingleQueueAdapterDelegate(11));
        delegatesManager.addDelegate(new OffersTabAdapterDelegate(12, flightPageCallback));
        // flightPageCallback is passed twice, filling two callback parameters, and the outer click
        // listener is passed as well.
        delegatesManager.addDelegate(new SimpleOffersAdapterDelegate(13, flightPageCallback, flightPageCallback, clickListener));
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    List<RecyclerView.ItemDecoration> getItemDecorations(Context ctx) {
        return delegatesManager.getItemDecorations(ctx);
    }

    /**
     * Returns the OnScrollListener list that the manager's getItemAnimators gives for this
     * context.
     */
    public List<RecyclerView.OnScrollListener> getItemAnimators(Context ctx) {
        return delegatesManager.getItemAnimators(ctx);
    }

    int getSpanSizeForPosition(int position) {
        // Finds the delegate registered for this position's view type and lets it size the span
        // from the whole list and the position.
        return delegatesManager.getDelegate(getItemViewType(position)).getSpanSize(items, position);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<View> holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemViewType(int i) {
        return delegatesManager.getItemViewType(items, i);
    }

    public void setItems(List<BaseMainPageItem> items) {
        this.items = items;
    }

}
