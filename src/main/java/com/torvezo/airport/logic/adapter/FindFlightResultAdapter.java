/*
 * Recycler adapter for flight search results. Each row view is built by FindFlightItemView_. On
 * bind, the row first gets the adapter's current flight type, then its position, result details
 * and the shared result listener.
 */
package com.torvezo.airport.logic.adapter;

import android.view.ViewGroup;

import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.findflight.search.FindFlightItemView;
import com.torvezo.airport.view.findflight.search.FindFlightItemView_;
import com.torvezo.airport.view.findflight.search.FindFlightResultListener;

public class FindFlightResultAdapter extends BaseRecyclerViewAdapter<FlightSearchDetails, FindFlightItemView> {

    private final FindFlightResultListener resultListener;
    /**
     * Applied to every row at bind time, so a change only reaches rows bound after it.
     */
    String flightType;

    public FindFlightResultAdapter(FindFlightResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onBindViewHolder(ViewWrapper<FindFlightItemView> holder, int position) {
        FindFlightItemView item = holder.getView();

        // items is inherited from BaseRecyclerViewAdapter; position must lie within it.
        FlightSearchDetails model = items.get(position);
        // Set before bind, so the row already has the type while it binds.
        item.setFlightType(flightType);

        item.bind(position, model, resultListener);
    }

    @Override
    protected FindFlightItemView createItemView(ViewGroup parent, int viewType) {
        return FindFlightItemView_.build(parent.getContext());
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }
}
