/*
 * Keeps a list of items for a RecyclerView and lets subclasses supply only the item view; each
 * holder is a ViewWrapper that remembers its RecyclerView. Click positions travel through a
 * subject that subclasses feed and observers reach through getClickedPosition.
 */
package com.torvezo.airport.view.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * Base recycler view adapter.
 */
public abstract class BaseRecyclerViewAdapter<T, V extends View> extends RecyclerView.Adapter<ViewWrapper<V>> {

    protected List<T> items = new ArrayList<>();
    protected final PublishSubject<Integer> clickedPositionSubject = PublishSubject.create();

    public void insertItems(int index, List<T> items) {
        // index must lie between 0 and the current size; notifying the exact range lets the
        // RecyclerView keep existing holders.
        this.items.addAll(index, items);
        notifyItemRangeInserted(index, items.size());
    }

    public void appendItems(List<T> items) {
        // Size is read before adding, so with 3 existing and 2 new items the inserted range is
        // positions 3 and 4.
        int index = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(index, items.size());
    }

    public T getItem(int position) {
        return items.get(position);
    }

    protected abstract V createItemView(ViewGroup parent, int viewType);

    @Override
    public final ViewWrapper<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewWrapper<V>(createItemView(parent, viewType), (RecyclerView) parent);
    }

    public Observable<Integer> getClickedPosition() {
        return clickedPositionSubject;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
