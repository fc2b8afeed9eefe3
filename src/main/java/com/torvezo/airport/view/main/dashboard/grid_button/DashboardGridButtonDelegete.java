/*
 * Adapter delegate that claims dashboard list positions holding a GridItemsModel, creates a
 * HomeButtonsItemView for them and binds the model into it. The NavigationProvider given at
 * construction is passed to every view it creates, so the view's buttons can show fragments. The
 * item decoration gets a Rect with only a top margin, together with this delegate's view type.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.common.FirstColumnOnlyMarginWithRectAndViewTypeItemDecoration;

import java.util.List;

public class DashboardGridButtonDelegete extends AdapterDelegate<List<BaseMainPageItem>, HomeButtonsItemView> {
    private final NavigationProvider navigationProvider;

    public DashboardGridButtonDelegete(int viewType, NavigationProvider navigationProvider) {
        super(viewType);

        this.navigationProvider = navigationProvider;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        Rect rect = new Rect();
        // Only the top edge is set, so left, right and bottom stay zero. getDimensionPixelSize
        // turns the dimension resource id into whole pixels for the current density.
        rect.top = context.getResources().getDimensionPixelSize(2131099794);
        return new FirstColumnOnlyMarginWithRectAndViewTypeItemDecoration(rect, viewType);
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        // Subclasses such as GridItemsModelWithoutBackground also pass this instanceof test, so
        // they are bound through bindItem as well.
        return items.get(position) instanceof GridItemsModel;
    }


    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<HomeButtonsItemView> holder, List<Object> payloads) {
        // The cast relies on isForViewType having matched this position. Payloads are ignored, so
        // every rebind runs the full bindItem.
        GridItemsModel gridButtonModel = (GridItemsModel) items.get(position);
        holder.getView().bindItem(gridButtonModel);
    }

    @Override
    public HomeButtonsItemView onCreateViewHolder(ViewGroup parent) {
        return HomeButtonsItemView_.create(parent.getContext(), navigationProvider);
    }
}
