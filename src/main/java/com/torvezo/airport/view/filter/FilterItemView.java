/*
 * A single filter category cell. bind stores the category and shows its title. setSelected
 * switches the title between a selected and an unselected pair of background and font. titleView
 * must be assigned before either method is called.
 */
package com.torvezo.airport.view.filter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvezo.airport.model.FilterCategory;
import com.torvezo.airport.utils.FontUtils;
import com.torvezo.airport.utils.ViewUtils;

public class FilterItemView extends FrameLayout {

    TextView titleView;

    private FilterCategory category;

    public FilterItemView(Context context) {
        super(context);
    }

    public void bind(FilterCategory category) {
        this.category = category;
        titleView.setText(category.getTitle());
    }

    public FilterCategory getFilterCategory() {
        return category;
    }

    @Override
    public void setSelected(boolean selected) {
        // Keeps the framework's selected state in step, since FilterFragment reads isSelected to
        // decide whether to toggle.
        super.setSelected(selected);
        if (selected) {
            ViewUtils.setViewBackgroundWithPersistantPadding(titleView,
                    2131165309);
            titleView.setTypeface(FontUtils.getTypeface(getContext(), 0, 3));
        } else {
            titleView.setTypeface(FontUtils.getTypeface(getContext(), 0, 1));
            ViewUtils.setViewBackgroundWithPersistantPadding(titleView,
                    2131165308);
        }
    }
}
