/*
 * Turns the list of MainPageItem entries into full-size pages: a DashboardView for the dashboard
 * entry and a FlightPageMain for each departure or arrival flight. Flight pages share one
 * RecycledViewPool and the scroll listener, and they take the scroll position current when they
 * are created. On each bind, a dashboard reloads its data while a flight page receives its item.
 * Views implementing RecycleableView are told when their holder is recycled.
 */
package com.torvezo.airport.view.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.BaseRecyclerViewAdapter;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.main.dashboard.DashboardView;
import com.torvezo.airport.view.main.dashboard.DashboardView_;
import com.torvezo.airport.view.main.flight_page.FlightPageMain;
import com.torvezo.airport.view.main.flight_page.FlightPageMain_;

import java.util.List;

public class MainPageAdapter extends BaseRecyclerViewAdapter<MainPageItem, View> {

    /**
     * One pool is handed to every flight page this adapter creates, so they all draw from the same
     * pool.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Read only when a flight page is created, so setFlightPageScrollPosition affects pages built
     * afterwards, not ones already built.
     */
    private int flightPageScrollPosition = 0;
    private final NavigationProvider navigationProvider;
    private FlightPageMain.FlightPageOnScrollListener flightPageScrollListener;

    public MainPageAdapter(NavigationProvider navigationProvider, FlightPageMain.FlightPageOnScrollListener flightPageScrollListener) {
        this.navigationProvider = navigationProvider;
        this.flightPageScrollListener = flightPageScrollListener;
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        ViewGroup view;
        switch (viewType) {
            case MainPageItem.DASHBOARD:
                view = DashboardView_.create(parent.getContext(), navigationProvider);
                break;
            case MainPageItem.FLIGHT:
            // ARRIVAL_FLIGHT never reaches here from getItemViewType, which folds it into FLIGHT,
            // but both build the same page.
            case MainPageItem.ARRIVAL_FLIGHT:
                view = FlightPageMain_.create(parent.getContext(), navigationProvider, recycledViewPool,
                        flightPageScrollPosition, flightPageScrollListener);
                break;
            default:
                // Any other type throws, so a new MainPageType value needs a case here.
                throw new IllegalStateException("invliad view type in MainPageAdapter");
        }
        // Each page fills the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onBindViewHolder(ViewWrapper<View> viewWrapper, int position) {
        if(viewWrapper.getView() instanceof DashboardView ) {
            ((DashboardView) viewWrapper.getView()).loadData();
        } else if (viewWrapper.getView() instanceof FlightPageMain) {
            ((FlightPageMain) viewWrapper.getView()).onItemClicked(items.get(position));
        }
    }

    @Override
    public void onViewRecycled(ViewWrapper<View> holder) {
        View view = holder.getView();
        if(view instanceof RecycleableView) {
            ((RecycleableView) view).recycle();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // arrival and departure flight pages share one view type
        return items.get(position).getType() == MainPageItem.ARRIVAL_FLIGHT ?
                MainPageItem.FLIGHT : items.get(position).getType();
    }

    public void setFlightPageScrollPosition(int flightPageScrollPosition) {
        this.flightPageScrollPosition = flightPageScrollPosition;
    }

    public void setItems(List<MainPageItem> items) {
        // Only the reference is stored, not a copy, so the adapter reads later changes to that
        // list.
        this.items = items;
    }
}
