/*
 * Frame layout holding the dashboard RecyclerView, a two-column grid whose span sizes and item
 * decorations come from the adapter's delegates. The presenter is attached when the view joins a
 * window and unbound when it leaves, and recycle disposes its subscriptions. New item lists from
 * the presenter are diffed against the adapter's current items before being applied. Row clicks go
 * back to the presenter or to the navigation provider.
 */
package com.torvezo.airport.view.main.dashboard;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.annoucement.AnnouncementFragment_;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.findflight.FindFlightFragment_;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.RecycleableView;
import com.torvezo.airport.view.main.model.SeeMoreButtonModel;
import com.torvezo.airport.view.menu.baggage.MenuBaggageFragment_;

import java.util.List;

public class DashboardView extends FrameLayout implements DashboardViewI, RecycleableView {
    /**
     * Assigned by DashboardView_ once the layout is inflated. setupRecyclerView needs this
     * assignment done first.
     */
    RecyclerView recyclerView;

    /**
     * Created by DashboardView_ in its constructor, so it exists before onAttachedToWindow uses
     * it.
     */
    DashboardPresenter presenter;

    public DashboardViewRecyclerAdapter adapter;
    private final NavigationProvider navigationProvider;

    public DashboardView(Context context, NavigationProvider navigationProvider) {
        super(context);
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void showItems(final List<BaseMainPageItem> items) {
        // The old list size and items are read from the adapter, so the diff must be calculated
        // before setItems replaces the list. The true argument turns on move detection.
        DiffUtil.DiffResult recipeDiffResult = DiffUtil.calculateDiff(
                new DiffUtil.Callback() {
                    @Override
                    public int getNewListSize() {
                        return items.size();
                    }

                    @Override
                    public int getOldListSize() {
                        return adapter.getItemCount();
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        return adapter.getItem(oldItemPosition).matchesItem(items.get(newItemPosition));
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        // Items count as the same when they have the same type, and their contents
                        // then count as unchanged when matchesItem holds.
                        return adapter.getItem(oldItemPosition).hasSameType(items.get(newItemPosition));
                    }
                }
                , true);
        // The new list is stored before dispatching, so the adapter's notify calls run against the
        // new items.
        adapter.setItems(items);
        recipeDiffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void navigateToFindFlight() {
        // With no navigation provider the request is ignored.
        if (navigationProvider != null) {
            navigationProvider.showFragment(FindFlightFragment_.builder().build());
        }
    }


    // region lifecycle
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unbindView();
    }
    // endregion

    @Override
    public void recycle() {
        presenter.disposeSubscriptions();
    }

    public void loadData() {
        presenter.load();
    }

    // region setup
    void setupRecyclerView() {
        // Two spans. The span size lookup below lets a delegate return 2 to make its row
        // full-width.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new DashboardViewRecyclerAdapter(navigationProvider, new DashboardCallbackImpl());
        recyclerView.setAdapter(adapter);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        // Each delegate's decorations are added in the order the adapter returns them.
        List<RecyclerView.ItemDecoration> itemDecorationList = adapter.getItemDecorations(getContext());
        int itemDecorationListSize = itemDecorationList.size();
        for (int i = 0; i < itemDecorationListSize; i++) {
            RecyclerView.ItemDecoration itemDecoration = itemDecorationList.get(i);
            recyclerView.addItemDecoration(itemDecoration);
        }
    }
    // endregion

    private class DashboardCallbackImpl implements DashboardClicksCallback {
        @Override
        public void onFindFlightClick() {
            presenter.openFindFlight();
        }

        @Override
        public void onSeeMoreClicked(SeeMoreButtonModel seeMoreButtonModel) {
            NavigationProvider provider;
            BaseFragment nextFragment;
            // Type 1 opens announcements after the dot has been cleared and stored as hidden. Type
            // 2 opens baggage after the fragment-selection event is posted. Any other type is
            // ignored.
            switch (seeMoreButtonModel.getSeeMoreButtonType()) {
                case 1: {
                    presenter.hideAnnouncements();
                    provider = navigationProvider;
                    nextFragment = AnnouncementFragment_.builder().build();
                    break;
                }
                case 2: {
                    presenter.openBaggage();
                    provider = navigationProvider;
                    nextFragment = MenuBaggageFragment_.builder().build();
                    break;
                }
                default:
                    return;
            }
            // Without a provider, the presenter's side effects above still happen, but no fragment
            // is shown.
            if (provider != null) {
                provider.showFragment(nextFragment);
            }
        }
    }

}
