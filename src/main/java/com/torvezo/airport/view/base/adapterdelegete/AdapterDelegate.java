/*
 * Base for one kind of list cell: a subclass claims items through isForViewType, builds its view
 * in onCreateViewHolder and fills it in onBindViewHolder, while optional hooks supply an item
 * decoration, a scroll listener and a grid span, which default to none, none and one.
 */
package com.torvezo.airport.view.base.adapterdelegete;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.main.BaseMainPageItem;

import java.util.List;

/**
 *
 * @param <T> данные ячейки
 * @param <V> вьюшка
 */
public abstract class AdapterDelegate<T, V extends View> {

    protected int viewType;

    public AdapterDelegate(int viewType) {
        this.viewType = viewType;
    }

    public abstract boolean isForViewType(T items, int position);

    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    public RecyclerView.OnScrollListener createItemAnimator(Context context) {
        return null;
    }

    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        return 1;
    }

    public int getViewTypeForDelegate() {
        return viewType;
    }

    public abstract V onCreateViewHolder(ViewGroup parent);

    /**
     * The unchecked cast relies on the holder having been created by this same delegate's
     * onCreateViewHolder, so its wrapped view is a V; because of erasure the cast itself never
     * fails, and a wrong holder only fails when the subclass uses the view.
     */
    public void bindViewHolder(T items, int position, ViewWrapper<?> holder, List<Object> payloads) {
        onBindViewHolder(items, position, (ViewWrapper<V>) holder, payloads);
    }

    protected abstract void onBindViewHolder(T items, int position, ViewWrapper<V> holder, List<Object> payloads);
}
