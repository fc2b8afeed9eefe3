/*
 * Adapter delegate that turns each SeeMoreButtonModel on the dashboard into a SeeMoreView. Created
 * views get match-parent width and wrap-content height. Each bind hands the view its model
 * together with the click callback given at construction, and the row takes two grid spans. The
 * delegate also supplies an item decoration built from a top-only margin rect and this delegate's
 * view type.
 */
package com.torvezo.airport.view.main.dashboard.seemore;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.component.SeeMoreView;
import com.torvezo.airport.view.component.SeeMoreView_;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.common.MarginWithRectAndViewTypeItemDecoration;
import com.torvezo.airport.view.main.model.SeeMoreButtonModel;

import java.util.List;

public class SeeMoreViewAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, SeeMoreView> {

    private final SeeMoreClickCallback clickCallback;

    public SeeMoreViewAdapterDelegate(int viewType, SeeMoreClickCallback clickCallback) {
        super(viewType);
        this.clickCallback = clickCallback;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof SeeMoreButtonModel;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<SeeMoreView> holder,
                                    List<Object> payloads) {
        holder.getView().setup((SeeMoreButtonModel) items.get(position), clickCallback);
    }

    @Override
    public SeeMoreView onCreateViewHolder(ViewGroup parent) {
        final SeeMoreView seeMoreView = SeeMoreView_.create(parent.getContext());
        // Params are fixed at creation so the row spans the list width and sizes to its content.
        seeMoreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return seeMoreView;
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        return 2;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Only top is set from the dimension resource; left, right and bottom stay 0, since a new
        // Rect starts at zero.
        Rect rect = new Rect();
        rect.top = context.getResources().getDimensionPixelSize(2131099794);

        return new MarginWithRectAndViewTypeItemDecoration(rect, viewType);
    }
}
