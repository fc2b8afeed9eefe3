/*
 * Connects FlightHeaderModel items to FlightHeaderView rows in the flight page list. The adapter
 * calls isForViewType to pick this delegate, creates the view through the generated subclass, then
 * binds the model.
 */
package com.torvezo.airport.view.main.flight_page.header;

import android.view.ViewGroup;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;

import java.util.List;

public class FlightHeaderAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, FlightHeaderView> {
    public FlightHeaderAdapterDelegate(int type) {
        super(type);
    }

    @Override
    public FlightHeaderView onCreateViewHolder(ViewGroup parent) {
        // The generated subclass inflates view_flight_header and assigns the text views before
        // returning.
        return FlightHeaderView_.create(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items,
                                    int position,
                                    ViewWrapper<FlightHeaderView> holder,
                                    List<Object> payloads) {
        // The cast relies on isForViewType having accepted this position only for a
        // FlightHeaderModel.
        FlightHeaderModel flightHeaderModel = (FlightHeaderModel) items.get(position);
        FlightHeaderView view = holder.getView();
        view.bindModel(flightHeaderModel);
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof FlightHeaderModel;
    }


    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        // Every header reports a span size of 2.
        return 2;
    }
}
