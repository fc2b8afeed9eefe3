/*
 * Plugs queue-time cards into the page's RecyclerView. Items of type MyQueueTimes are rendered by
 * SingleQueueView instances, which each bind their item. A scroll listener asks every visible
 * queue card to show its progress, which starts the ring animation the first time the card comes
 * on screen. Span sizes place adjacent queue cards side by side, half width each, on a two-column
 * grid.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.flight_page.tips.CenterMarginForTypeItemDecoration;

import java.util.List;

public class SingleQueueAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, SingleQueueView> {

    public SingleQueueAdapterDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new CenterMarginForTypeItemDecoration(viewType);
    }

    /**
     * Despite its name, this returns a scroll listener, not an item animator; the casts inside
     * assume a GridLayoutManager.
     */
    @Override
    public RecyclerView.OnScrollListener createItemAnimator(Context context) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Re-checked on every scroll step; repeated showProgress calls are harmless
                // because the presenter starts the animation only once per bind.
                int startPos = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int endPos = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                updateVisibleQueueViews(recyclerView, startPos, endPos);
            }

            private void updateVisibleQueueViews(RecyclerView recyclerView, int startPos, int endPos) {
                for (int i = startPos; i <= endPos; i++) {
                    int viewType = recyclerView.getAdapter().getItemViewType(i);

                    // Only rows whose view type matches this delegate are cast to SingleQueueView
                    // holders.
                    if (viewType == SingleQueueAdapterDelegate.this.viewType) {
                        ViewWrapper<SingleQueueView> vh = (ViewWrapper<SingleQueueView>) recyclerView.findViewHolderForAdapterPosition(i);
                        vh.getView().showProgress();
                    }
                }
            }
        };
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return (items.get(position) instanceof MyQueueTimes);
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<SingleQueueView> holder,
                                    List<Object> payloads) {
        // The cast is backed by isForViewType, which claims only MyQueueTimes items.
        holder.getView().bind((MyQueueTimes) items.get(position));
    }

    @NonNull
    @Override
    public SingleQueueView onCreateViewHolder(@NonNull ViewGroup parent) {
        return SingleQueueView_.create(parent.getContext());
    }

    /**
     * Example for [queue, queue, other]: position 0 has a queue item after it and gets 1, position
     * 1 has one before it and gets 1, and position 2 gets 2. A queue item with no queue neighbor
     * takes the full width, 2.
     */
    @Override
    public int getSpanSize(List<BaseMainPageItem> data, int position) {
        // half width when next to another queue item, full width otherwise
        if (data.size() - 1 > position && data.get(position + 1) instanceof MyQueueTimes) {
            return 1;
        }
        if (position > 0 && data.get(position - 1) instanceof MyQueueTimes) {
            return 1;
        }
        return 2;
    }

}
