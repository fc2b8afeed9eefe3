/*
 * Maps dashboard list entries of DashboardPageItemWithoutData with item type 1 to a header row
 * built from its own layout. The header carries no data, so binding does nothing and each created
 * view is already complete. Every header row asks for two grid spans.
 */
package com.torvezo.airport.view.main.dashboard.header;

import android.view.ViewGroup;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.DashboardPageItemWithoutData;

import java.util.List;

public class DashboardHeaderAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, DashboardHeaderView> {

    public DashboardHeaderAdapterDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        // Only the item at this position is inspected, and the instanceof test runs first so the
        // cast never fails for other item classes.
        final BaseMainPageItem item = items.get(position);
        return item instanceof DashboardPageItemWithoutData && ((DashboardPageItemWithoutData) item).getItemType() == 1;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<DashboardHeaderView> holder,
                                    List<Object> payloads) {

    }

    @Override
    public DashboardHeaderView onCreateViewHolder(ViewGroup parent) {
        return DashboardHeaderView_.build(parent.getContext());
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        return 2;
    }
}
