/*
 * Recycler adapter for tips. Each row is a TipsItemView bound to its model on every bind. Tapping
 * a row sends its position to the clickedPositionSubject inherited from BaseRecyclerViewAdapter.
 */
package com.torvezo.airport.logic.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.model.Tips;
import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.component.TipsItemView;
import com.torvezo.airport.view.component.TipsItemView_;

public class TipsAdapter extends BaseRecyclerViewAdapter<Tips, TipsItemView> {

    @Override
    public void onBindViewHolder(ViewWrapper<TipsItemView> holder, final int position) {
        TipsItemView item = holder.getView();
        item.bind(items.get(position));
        // The listener is replaced on each bind, so a reused view reports the position it was last
        // bound at.
        item.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        clickedPositionSubject.onNext(position);
    }

    @Override
    protected TipsItemView createItemView(ViewGroup parent, int viewType) {
        return TipsItemView_.create(parent.getContext());
    }

    @Override
    public int getItemViewType(int position) {
        // Passes through to the base class, so all rows share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
