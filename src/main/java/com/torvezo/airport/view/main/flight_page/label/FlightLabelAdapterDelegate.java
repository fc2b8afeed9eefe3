/*
 * Plugs FlightLabelModel rows into the main page list: isForViewType claims a position when its
 * item is a FlightLabelModel, and onCreateViewHolder builds an inflated FlightLabelView through
 * FlightLabelView_.build. onBindViewHolder casts the item back and hands it to the view's bind,
 * and the delegate also supplies LabelMarginItemDecoration for label spacing.
 */
package com.torvezo.airport.view.main.flight_page.label;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;

import java.util.List;

/**
 * The adapter delegate binding {@link FlightLabelModel} items in the main page list.
 */
public class FlightLabelAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, FlightLabelView> {

    public FlightLabelAdapterDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof FlightLabelModel;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseMainPageItem> items, int position, @NonNull ViewWrapper<FlightLabelView> holder, @NonNull List<Object> payloads) {
        FlightLabelView flightLabelView = holder.getView();
        FlightLabelModel labelModel = (FlightLabelModel) items.get(position);
        flightLabelView.bind(labelModel);

    }

    @NonNull
    @Override
    public FlightLabelView onCreateViewHolder(ViewGroup parent) {
        // Uses FlightLabelView_.build rather than the plain constructor, because only build
        // inflates the layout and sets the textView that bind needs.
        return FlightLabelView_.build(parent.getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new LabelMarginItemDecoration();
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        // Every label reports a span size of 2, whatever its position.
        return 2;
    }
}
