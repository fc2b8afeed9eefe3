/*
 * RecyclerView holder that keeps its item view with its exact type and a weak reference to the
 * RecyclerView that created it.
 */
package com.torvezo.airport.view.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Recycler view view holder wrapper.
 */
public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {

    private V view;
    private WeakReference<RecyclerView> ownerRecyclerViewRef;

    public RecyclerView getOwnerRecyclerView() {
        // Null when built without an owner or after the RecyclerView has been collected.
        return ownerRecyclerViewRef == null ? null : ownerRecyclerViewRef.get();
    }

    public ViewWrapper(V view) {
        super(view);
        this.view = view;
    }

    public ViewWrapper(V view, RecyclerView ownerRecyclerView) {
        this(view);
        ownerRecyclerViewRef = new WeakReference<>(ownerRecyclerView);
    }

    public V getView() {
        return view;
    }
}
