/*
 * Handles FlightTipsModel rows in the main page list. It passes its tips type to the base class as
 * the view type, and that viewType is later handed to the margin decoration. Views are created
 * with SingleTipsView_.build, which shares this delegate's NavigationProvider. Binding casts the
 * item to FlightTipsModel, and each tip takes one span.
 */
package com.torvezo.airport.view.main.flight_page.tips;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;

import java.util.List;

public class TipsAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, SingleTipsView> {

    private final NavigationProvider navigationProvider;

    public TipsAdapterDelegate(@FlightTipsModel.TipsType int tipsType, NavigationProvider navigationProvider) {
        super(tipsType);
        this.navigationProvider = navigationProvider;
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseMainPageItem> items, int position) {
        // Only the item's class is checked, not its tip type, so this matches every
        // FlightTipsModel position.
        return items.get(position) instanceof FlightTipsModel;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseMainPageItem> items, int position,
                                  @NonNull ViewWrapper<SingleTipsView> holder,
                                  @NonNull List<Object> payloads) {

        // The cast relies on isForViewType having matched this position.
        holder.getView().bind((FlightTipsModel) items.get(position));
    }

    @Override
    public SingleTipsView onCreateViewHolder(@NonNull ViewGroup parent) {
        return SingleTipsView_.build(parent.getContext(), navigationProvider);
    }

    @Override
    public int getSpanSize(@NonNull List<BaseMainPageItem> baseMainPageItems, int position) {
        // One span per tip, so with a span count of 2, two tips share a row. The decoration then
        // gives the first a right half-margin and the second a left one.
        return 1;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // The decoration is keyed to this delegate's viewType, so only tip rows get the centre
        // margins.
        return new CenterMarginForTypeItemDecoration(viewType);
    }
}
