/*
 * Recycler adapter delegate for AtTheAiportModelList rows. It creates an empty horizontal
 * LinearLayout per holder. Each bind fills that layout with one centred TextView per non-null
 * model, icon above title, and the views share the row's width equally. Tapping a view calls the
 * FlightPageCallback with that model's icon type.
 */
package com.torvezo.airport.view.main.flight_page.attheairport;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvezo.airport.utils.Utils;
import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.flight_page.FlightPageCallback;
import com.torvezo.airport.view.main.model.BaseIconTextModel;

import java.util.List;

/** Shows the "at the airport" row: one icon with its title per item; a tap passes the item's type on. */
public class AtTheAirportAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, LinearLayout> {

    private final FlightPageCallback callback;

    public AtTheAirportAdapterDelegate(int viewType, FlightPageCallback callback) {
        super(viewType);
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseMainPageItem> items, int position) {
        // Claims a position only for this model type; the cast in onBindViewHolder relies on this
        // check.
        return items.get(position) instanceof AtTheAiportModelList;
    }

    @NonNull
    @Override
    public LinearLayout onCreateViewHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseMainPageItem> items, int position, @NonNull ViewWrapper<LinearLayout> holder,
                                    @NonNull List<Object> payloads) {
        LinearLayout row = holder.getView();
        // Holders are reused, so the previous row's views are removed before the new ones are
        // added.
        row.removeAllViews();
        // 8 dp converted to pixels for this device and used on all four sides.
        int padding = Utils.dpToPx(row.getContext(), 8);
        for (BaseIconTextModel item : ((AtTheAiportModelList) items.get(position)).getItems()) {
            // Unset models leave no gap: with parking null, wifi and airport each take half the
            // row.
            if (item == null) {
                continue;
            }
            TextView view = new TextView(row.getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setText(item.getTitle());
            // Only the top drawable is set, so the icon sits above the title.
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResID(), 0, 0);
            // The lambda captures this loop's item, so each view reports its own type.
            view.setOnClickListener(v -> callback.onQuickActionSelected(item.getAtAirPortIconType()));
            // Width 0 with weight 1 means three views get a third of the row each.
            row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        // Asks for two spans at every position.
        return 2;
    }
}
