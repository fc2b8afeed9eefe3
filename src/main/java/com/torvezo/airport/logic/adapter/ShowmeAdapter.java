/*
 * Recycler adapter for ShowMe items. Each row is a ShowmeItemView bound to its model, and a click
 * emits the row's position through the inherited clickedPositionSubject.
 */
package com.torvezo.airport.logic.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.model.ShowMe;
import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.component.ShowmeItemView;
import com.torvezo.airport.view.component.ShowmeItemView_;

public class ShowmeAdapter extends BaseRecyclerViewAdapter<ShowMe,ShowmeItemView> {

    @Override
    public void onBindViewHolder(ViewWrapper<ShowmeItemView> holder, final int position) {
        ShowmeItemView item = holder.getView();
        item.bind(items.get(position));
        // The listener is replaced on every bind, so a recycled view reports the position of its
        // current item, not the one it held before.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedPositionSubject.onNext(position);

            }
        });
    }

    @Override
    protected ShowmeItemView createItemView(ViewGroup parent, int viewType) {
        return ShowmeItemView_.create(parent.getContext());
    }

    /**
     * Single view type, as given by the base class.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
