/*
 * Plugs FlightIconTextModel rows into the main page list as IconTextChevronSingleItemView rows.
 * onCreateViewHolder builds an inflated row, and onBindViewHolder binds the model and sets a click
 * listener that forwards the item to FlightPageCallback.onIconTextClicked. createItemDecoration
 * groups consecutive rows of that view class on a white background with dividers.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.flight_page.FlightPageCallback;

import java.util.List;

/**
 * The adapter delegate binding {@link FlightIconTextModel} items in the main page list.
 * @see IconTextChevronSingleItemView
 * @see FlightIconTextModel
 */
public class FlightListItemAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, IconTextChevronSingleItemView> {

    /**
     * May be null; clicks are then ignored.
     */
    private final FlightPageCallback callback;

    public FlightListItemAdapterDelegate(int viewType, FlightPageCallback callback) {
        super(viewType);
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseMainPageItem> items, int position) {
        Object item = items.get(position);
        return item instanceof FlightIconTextModel;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseMainPageItem> items, int position, @NonNull ViewWrapper<IconTextChevronSingleItemView> holder, @NonNull List<Object> payloads) {
        IconTextChevronSingleItemView view = holder.getView();
        FlightIconTextModel model = (FlightIconTextModel) items.get(position);
        view.bind(model);
        // The lambda captures this bind's list and position, so a click reads whatever item sits
        // at that index in that list when it happens.
        view.setOnClickListener(v -> onItemClicked(items, position, v));
    }

    private void onItemClicked(List<BaseMainPageItem> items, int adapterPosition, View view) {
        if (callback != null) {
            callback.onIconTextClicked((FlightIconTextModel) items.get(adapterPosition));
        }
    }

    @NonNull
    @Override
    public IconTextChevronSingleItemView onCreateViewHolder(ViewGroup parent) {
        // build, not the constructor, gives a row whose layout is inflated and whose child views
        // are looked up.
        return IconTextChevronSingleItemView_.build(parent.getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new BackgroundGroupViewItemDecoration(IconTextChevronSingleItemView.class, context);
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        return 2;
    }

}
