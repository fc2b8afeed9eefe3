/*
 * Row wrapping an icon-text-chevron item. iconTextView is set only after FindAnotherFlightView_
 * inflates the layout, so bindModel needs an instance from its build method.
 */
package com.torvezo.airport.view.main.dashboard.new_flight;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torvezo.airport.view.main.flight_page.list_item.IconTextChevronSingleItemView;

public class FindAnotherFlightView extends FrameLayout {

    IconTextChevronSingleItemView iconTextView;

    void applyLayout() {
        // On the build path the view has no parent yet, so lp is null and a full-width,
        // wrap-content default is created.
        MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        if (lp == null) {
            lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setLayoutParams(lp);
        setBackgroundResource(2131165324);
    }

    public FindAnotherFlightView(Context context) {
        super(context);
    }

    public void bindModel(NewFlightIconTextModel m) {
        iconTextView.bind(m);
    }
}
