/*
 * Connects Destination items to DestinationToSingleItemView rows in the flight page list. The
 * adapter asks isForViewType which delegate owns a position, creates the row through the generated
 * subclass, binds the item, and sends clicks to an optional FlightPageCallback. It also supplies a
 * grouping background decoration and a span size.
 */
package com.torvezo.airport.view.main.flight_page.destination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.flight_page.FlightPageCallback;
import com.torvezo.airport.view.main.flight_page.list_item.BackgroundGroupViewItemDecoration;

import java.util.List;

public class DestinationAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, DestinationToSingleItemView> {
    /**
     * May be null; clicks are then silently ignored.
     */
    private final FlightPageCallback callback;
    public DestinationAdapterDelegate(int type, FlightPageCallback callback) {
        super(type);
        this.callback = callback;
    }

    @Override
    public DestinationToSingleItemView onCreateViewHolder(ViewGroup parent) {
        // Goes through the generated subclass so the layout is inflated and the child views are
        // wired before the first bind.
        return DestinationToSingleItemView_.create(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position,
                                    final ViewWrapper<DestinationToSingleItemView> holder,
                                    List<Object> payloads) {
        DestinationToSingleItemView view = holder.getView();
        // The cast is safe only because isForViewType accepts this position only for Destination
        // instances.
        view.bindDestination((Destination) items.get(position));
        // The listener is replaced on every bind, so a recycled view never keeps a listener from
        // its earlier item.
        view.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(ViewWrapper<DestinationToSingleItemView> holder, View v) {
        if(callback != null) {
            // The destination is read from the view at click time, so it is the item most recently
            // bound to that view and not one captured at an older position.
            callback.onDestinationClicked(holder.getView().getDestination());
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new BackgroundGroupViewItemDecoration(DestinationToSingleItemView.class, context);
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        // Every destination row reports a span size of 2, whatever its position.
        return 2;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof Destination;
    }
}
