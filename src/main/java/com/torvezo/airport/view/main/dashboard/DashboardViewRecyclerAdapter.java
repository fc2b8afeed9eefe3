/*
 * Recycler adapter for dashboard rows that passes view creation, binding, view-type lookup, span
 * sizes and item decorations to a delegates manager. The constructor registers six delegates, one
 * per view type. Two of them are find-flight delegates, types 1 and 6, that share the click
 * callback. The base adapter holds the items, and setItems replaces them without notifying, so the
 * caller must dispatch changes itself; DashboardView does this with a DiffUtil result.
 */
package com.torvezo.airport.view.main.dashboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegatesManager;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.dashboard.grid_button.DashboardGridButtonDelegete;
import com.torvezo.airport.view.main.dashboard.header.DashboardHeaderAdapterDelegate;
import com.torvezo.airport.view.main.dashboard.new_flight.FindAnotherFlightAdapterDelegate;
import com.torvezo.airport.view.main.dashboard.seemore.SeeMoreViewAdapterDelegate;
import com.torvezo.airport.view.main.dashboard.small_button.SmallButtonAdapterDelegate;

import java.util.List;

public class DashboardViewRecyclerAdapter extends BaseRecyclerViewAdapter<BaseMainPageItem, View> {
    /**
     * Each constant is the view type its delegate is registered with in the constructor.
     */
    public static int viewTypeFindFlight = 1;
    public static int viewTypeGridButton = 2;
    public static int viewTypeHeader = 3;
    public static int viewTypeSeeMore = 4;
    public static int viewTypeSmallButton = 5;
    public static int viewTypeFindFlightAlt = 6;

    public DashboardViewRecyclerAdapter(NavigationProvider navigationProvider, DashboardClicksCallback clicksCallback) {
        this.navigationProvider = navigationProvider;
        delegatesManager.addDelegate(new FindAnotherFlightAdapterDelegate(viewTypeFindFlight, clicksCallback));
        delegatesManager.addDelegate(new DashboardGridButtonDelegete(viewTypeGridButton, navigationProvider));
        delegatesManager.addDelegate(new DashboardHeaderAdapterDelegate(viewTypeHeader));
        delegatesManager.addDelegate(new SeeMoreViewAdapterDelegate(viewTypeSeeMore, clicksCallback));
        delegatesManager.addDelegate(new SmallButtonAdapterDelegate(viewTypeSmallButton, navigationProvider));
        delegatesManager.addDelegate(new FindAnotherFlightAdapterDelegate(viewTypeFindFlightAlt, clicksCallback));
    }

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor calls addDelegate, even though it is declared below.
     */
    AdapterDelegatesManager<List<BaseMainPageItem>> delegatesManager = new AdapterDelegatesManager<>();
    private NavigationProvider navigationProvider;

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    public List<RecyclerView.ItemDecoration> getItemDecorations(Context context) {
        return delegatesManager.getItemDecorations(context);
    }

    public int getSpanSize(int adapterPosition) {
        // Finds the delegate for the view type at this position and asks it for the span size.
        // With the two-span grid, a delegate that returns 2 fills a whole row and one that returns
        // 1 fills half.
        return delegatesManager.getDelegate(getItemViewType(adapterPosition)).getSpanSize(items, adapterPosition);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<View> holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemViewType(int position) {
        // The delegates manager decides the type from the items list at this position.
        return delegatesManager.getItemViewType(items, position);
    }

    public void setItems(List<BaseMainPageItem> menuItems) {
        // Only the reference is stored. No notify call is made here.
        this.items = menuItems;
    }
}
