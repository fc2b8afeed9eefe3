/*
 * Holds the flight rows of one list and binds each one to an AllFlightsItem view, passing along a
 * shared flight type string and click listener. A new list goes through updateItems. It diffs the
 * new rows against the current ones by id and by equals, swaps the backing list, and sends only
 * the changed positions to the RecyclerView. clearItems instead empties the list and redraws
 * everything.
 */
package com.torvezo.airport.view.allflights;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.ViewWrapper;

import java.util.List;

public class AllFlightsAdapter extends BaseRecyclerViewAdapter<FlightSearchDetails, AllFlightsItem> {

    private AllFlightsItemListener itemListener;
    /**
     * Package-visible and null until setFlightType is called; every bound row receives whatever
     * value it holds then.
     */
    String flightType;

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewWrapper<AllFlightsItem> holder, int position) {
        AllFlightsItem flightItemView = holder.getView();
        FlightSearchDetails flightSearchDetails = items.get(position);
        // Applied again on each bind, so a new flightType reaches rows as they are rebound; rows
        // already on screen keep the old value until then.
        flightItemView.setFlightType(flightType);
        flightItemView.bind(position, flightSearchDetails, itemListener);
    }

    @Override
    protected AllFlightsItem createItemView(ViewGroup parent, int viewType) {
        return AllFlightsItem_.build(parent.getContext());
    }

    public void updateItems(List<FlightSearchDetails> flightSearchDetailsList) {
        final List<FlightSearchDetails> newList = flightSearchDetailsList;
        // The diff must run before items is replaced, because getOldListSize and both comparisons
        // read the current items; false skips move detection, so a reordered flight shows as a
        // removal plus an insert.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return getItemCount();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).equals(newList.get(newItemPosition));
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Equal ids mark the same flight even if other fields differ; areContentsTheSame
                // then decides whether that row is redrawn.
                return items.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
            }
        }, false);
        // Replaced in place only after the diff, and dispatchUpdatesTo has to follow so the
        // RecyclerView learns the new size and changes.
        items.clear();
        items.addAll(flightSearchDetailsList);
        diffResult.dispatchUpdatesTo(this);
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setupFlightsItemListener(AllFlightsItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
