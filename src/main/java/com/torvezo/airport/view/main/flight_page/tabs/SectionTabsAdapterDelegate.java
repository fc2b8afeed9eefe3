/*
 * Matches SectionTabsModel entries in the main-page item list and shows each as a full-width
 * SectionTabsView, bound with the model and the tab-selection listener. Each tab row takes two
 * grid spans. The delegate also supplies an item decoration built from a bottom-only margin and
 * its own view type.
 */
package com.torvezo.airport.view.main.flight_page.tabs;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.common.MarginWithRectAndViewTypeItemDecoration;

import java.util.List;

public class SectionTabsAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, SectionTabsView> {

    private final OnSectionTabSelected listener;

    public SectionTabsAdapterDelegate(int typeTab, OnSectionTabSelected listener) {
        super(typeTab);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof SectionTabsModel;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<SectionTabsView> holder, List<Object> payloads) {
        SectionTabsModel item = (SectionTabsModel) items.get(position);
        holder.getView().bind(item, listener);
    }

    @Override
    public SectionTabsView onCreateViewHolder(ViewGroup parent) {
        SectionTabsView view = SectionTabsView_.create(parent.getContext());
        // The view is built in code without a parent, so it is given explicit layout params: full
        // width, with a height that wraps the tabs.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(final Context context) {
        // Only the bottom side is set from the dimension resource; left, top and right keep the
        // Rect default of zero.
        Rect rect = new Rect();
        rect.bottom = context.getResources().getDimensionPixelSize(R.dimen.section_tab_margin_bottom);
        return new MarginWithRectAndViewTypeItemDecoration(rect, getViewTypeForDelegate());
    }

    @Override
    public int getSpanSize(final List<BaseMainPageItem> items, final int position) {
        return 2;
    }
}
