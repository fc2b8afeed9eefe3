/*
 * Adapter delegate for the dashboard's small buttons, chosen for any SmallButtonModel entry. Each
 * row is built through SmallButtonView_.build with the navigation provider given here, so views
 * can open screens themselves; binding only passes the model. Unlike the header, find-flight and
 * see-more delegates, it keeps the default span size. It returns a
 * SmallButtonCenterDividerItemDecoration for spacing and dividers.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;

import java.util.List;

public class SmallButtonAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, SmallButtonView> {

    /**
     * Handed to every created view; if it is null, contact-us taps do nothing.
     */
    private final NavigationProvider navigationProvider;

    public SmallButtonAdapterDelegate(int viewType, NavigationProvider navigationProvider) {
        super(viewType);
        this.navigationProvider = navigationProvider;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof SmallButtonModel;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<SmallButtonView> holder,
                                    List<Object> payloads) {
        holder.getView().bind((SmallButtonModel) items.get(position));
    }

    @Override
    public SmallButtonView onCreateViewHolder(ViewGroup parent) {
        return SmallButtonView_.build(parent.getContext(), navigationProvider);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new SmallButtonCenterDividerItemDecoration();
    }
}
