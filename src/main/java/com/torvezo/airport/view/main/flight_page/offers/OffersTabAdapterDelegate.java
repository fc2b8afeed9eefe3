/*
 * Plugs the offers tab row into a delegate-based list adapter. It claims positions holding an
 * OffersTabModel and creates an OffersTabView through its inflating factory. Each row is then
 * bound to its model together with the one tab listener given at construction. It also supplies an
 * item decoration that receives both the OffersTabView and SimpleOffersView classes.
 */
package com.torvezo.airport.view.main.flight_page.offers;

import android.view.View;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.flight_page.list_item.BackgroundGroupViewItemDecoration;
import com.torvezo.airport.view.offers.SimpleOffersView;

import java.util.ArrayList;
import java.util.List;

public class OffersTabAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, OffersTabView> {

    private final OnOffersTabSelected offersTabListener;

    public OffersTabAdapterDelegate(int viewType, OnOffersTabSelected offersTabListener) {
        super(viewType);
        this.offersTabListener = offersTabListener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Both row view classes are handed to the decoration, along with the context and the false
        // flag unchanged.
        List<Class<? extends View>> classes = new ArrayList<>();
        classes.add(OffersTabView.class);
        classes.add(SimpleOffersView.class);
        return new BackgroundGroupViewItemDecoration(classes, context, false);
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        // Returns 2 for every position, whatever the list holds.
        return 2;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof OffersTabModel;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<OffersTabView> holder, List<Object> payloads) {
        // The cast holds because isForViewType accepts only OffersTabModel items at this position.
        holder.getView().bind((OffersTabModel) items.get(position), offersTabListener);
    }

    @Override
    public OffersTabView onCreateViewHolder(ViewGroup parent) {
        // The factory inflates the layout and assigns tabLayout before returning, which bind
        // needs, since bind calls methods on tabLayout.
        OffersTabView offersTabView = OffersTabView_.create(parent.getContext());
        offersTabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return offersTabView;
    }
}
