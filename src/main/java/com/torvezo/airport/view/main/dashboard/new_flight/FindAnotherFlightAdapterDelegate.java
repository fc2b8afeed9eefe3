/*
 * Adapter delegate for the dashboard's find-another-flight row, chosen for any
 * NewFlightIconTextModel entry. It creates rows through FindAnotherFlightView_.build and binds the
 * model's icon and text into the row. A tap is forwarded to the DashboardClicksCallback given at
 * construction. The row takes two grid spans.
 */
package com.torvezo.airport.view.main.dashboard.new_flight;

import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.dashboard.DashboardClicksCallback;

import java.util.List;

public class FindAnotherFlightAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, FindAnotherFlightView> {

    /**
     * May be null, in which case taps are ignored.
     */
    private final DashboardClicksCallback clicksCallback;

    public FindAnotherFlightAdapterDelegate(int viewType, DashboardClicksCallback clicksCallback) {
        super(viewType);
        this.clicksCallback = clicksCallback;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof NewFlightIconTextModel;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<FindAnotherFlightView> holder,
                                    List<Object> payloads) {
        holder.getView().bindModel((NewFlightIconTextModel) items.get(position));
        // Setting the listener on each bind replaces any earlier one, so one tap yields one
        // callback however often the row is rebound.
        holder.getView().setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
        if (clicksCallback != null) {
            clicksCallback.onFindFlightClick();
        }
    }

    @Override
    public FindAnotherFlightView onCreateViewHolder(ViewGroup parent) {
        return FindAnotherFlightView_.build(parent.getContext());
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        return 2;
    }
}
