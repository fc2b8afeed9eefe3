/*
 * Recycler adapter for the dashboard grid buttons. Each model is bound with or without a
 * background, depending on its concrete type. A click on a row pushes the row's position into
 * clickedPositionSubject, inherited from BaseRecyclerViewAdapter, for subscribers to handle.
 */
package com.torvezo.airport.logic.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModel;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModelWithoutBackground;
import com.torvezo.airport.view.main.dashboard.grid_button.HomeButtonsItemView;
import com.torvezo.airport.view.main.dashboard.grid_button.HomeButtonsItemView_;

public class HomeButtonsAdapter extends BaseRecyclerViewAdapter<GridItemsModel, HomeButtonsItemView> {

    @Override
    public void onBindViewHolder(ViewWrapper<HomeButtonsItemView> holder, final int position) {
        HomeButtonsItemView item = holder.getView();

        GridItemsModel model = items.get(position);
        // Models of the without-background type go to their own bind method; every other model
        // uses bindItem.
        if(model instanceof GridItemsModelWithoutBackground){
            item.bindItemWithoutBackground((GridItemsModelWithoutBackground)model);
        } else {
            item.bindItem(model);
        }


        // A new listener is set on each bind, so a reused view reports the position it was last
        // bound at.
        item.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        clickedPositionSubject.onNext(position);
    }

    @Override
    protected HomeButtonsItemView createItemView(ViewGroup parent, int viewType) {
        // Passes a null attribute set, as when a view is created in code rather than inflated from
        // XML.
        return HomeButtonsItemView_.create(parent.getContext() , null);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class; this adapter adds no view types of its own.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
    
}
