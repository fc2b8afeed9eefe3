/*
 * Matches FlightStatusModel entries in the main-page item list, creates a FlightStatusView for
 * each through the generated subclass, and binds it with the item's message. The page callback is
 * passed along as the view's refresh listener. Every status row takes two grid spans.
 */
package com.torvezo.airport.view.main.flight_page.status;

import android.view.ViewGroup;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.flight_page.FlightPageCallback;

import java.util.List;

public class FlightPageStatusAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, FlightStatusView> {

    private final FlightPageCallback callback;

    public FlightPageStatusAdapterDelegate(int typeTab, FlightPageCallback callback) {
        super(typeTab);
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof FlightStatusModel;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<FlightStatusView> holder, List<Object> payloads) {
        // The cast relies on this position having passed isForViewType.
        FlightStatusModel item = (FlightStatusModel) items.get(position);
        holder.getView().bindMessage(item.getMessage(), callback);
    }

    @Override
    public FlightStatusView onCreateViewHolder(ViewGroup parent) {
        // create inflates the layout and assigns the child views before it returns, so bindMessage
        // can use them right away.
        return FlightStatusView_.create(parent.getContext());
    }

    @Override
    public int getSpanSize(final List<BaseMainPageItem> items, final int position) {
        return 2;
    }
}
