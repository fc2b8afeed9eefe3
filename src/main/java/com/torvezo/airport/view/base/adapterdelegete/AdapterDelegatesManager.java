/*
 * Routes each list position to the delegate registered under a view type: getItemViewType asks the
 * delegates in turn which one claims an item, onCreateViewHolder builds the view for a type, and
 * onBindViewHolderWithPayloads hands binding to the delegate keyed by the holder's type. Delegates
 * sit in a SparseArray keyed by view type, so every scan runs in ascending key order. Decorations
 * and scroll listeners are collected from each delegate that returns a non-null one.
 */
package com.torvezo.airport.view.base.adapterdelegete;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterDelegatesManager<T> {

    protected SparseArray<AdapterDelegate<T, ?>> delegates = new SparseArray<>();

    private final static List<Object> emptyPayloads = Collections.emptyList();

    public AdapterDelegatesManager<T> addDelegate(AdapterDelegate<T, ?> delegate) {
        // A second delegate with the same view type replaces the first, so view types must be
        // unique; returning this lets registrations chain.
        delegates.put(delegate.getViewTypeForDelegate(), delegate);
        return this;
    }

    public List<RecyclerView.ItemDecoration> getItemDecorations(Context context) {
        List<RecyclerView.ItemDecoration> list = new ArrayList<>();
        int size = delegates.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ItemDecoration iDecoration = delegates.valueAt(i).createItemDecoration(context);
            if (iDecoration != null) {
                list.add(iDecoration);
            }
        }
        return list;
    }

    public List<RecyclerView.OnScrollListener> getItemAnimators(Context context) {
        List<RecyclerView.OnScrollListener> list = new ArrayList<>();
        int size = delegates.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.OnScrollListener iAnimator = delegates.valueAt(i).createItemAnimator(context);
            if (iAnimator != null) {
                list.add(iAnimator);
            }
        }
        return list;
    }

    public AdapterDelegate<T, ?> getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public int getItemViewType(@NonNull T item, int position) {
        int size = delegates.size();
        // The first delegate in ascending view-type order that claims the item wins, so when two
        // could match, the lower type takes it; if none matches, a NullPointerException is thrown
        // instead of a default type being returned.
        for (int i = 0; i < size; i++) {
            AdapterDelegate<T, ?> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new NullPointerException(
                "No AdapterDelegate added that matches position=" + position + " in data source");
    }

    public void onBindViewHolder(@NonNull T item, int position, @NonNull ViewWrapper<View> holder) {
        onBindViewHolderWithPayloads(item, position, holder, emptyPayloads);
    }

    public void onBindViewHolderWithPayloads(@NonNull T item, int position,
                                             @NonNull ViewWrapper<? extends View> holder,
                                             @Nullable List<Object> payloads) {
        // The delegate is chosen by the holder's own view type, not by running isForViewType on
        // the item again.
        @SuppressWarnings("unchecked") AdapterDelegate<T, ?> delegate = getDelegate(holder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position = "
                    + position
                    + " for viewType = "
                    + holder.getItemViewType());
        }
        // A null payload list is replaced by the shared empty list, so delegates never receive
        // null.
        delegate.bindViewHolder(item, position, holder, payloads == null ? emptyPayloads : payloads);
    }


    public View onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDelegate<T, ?> delegate = getDelegate(viewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }
        View view = delegate.onCreateViewHolder(parent);

        // A delegate that returns null from onCreateViewHolder is reported here, naming the
        // delegate and the type, rather than failing later inside RecyclerView.
        if (view == null) {
            throw new NullPointerException(
                    "View returned from AdapterDelegate "
                            + delegate
                            + " for ViewType ="
                            + viewType
                            + " is null!");
        }
        return view;
    }


}
