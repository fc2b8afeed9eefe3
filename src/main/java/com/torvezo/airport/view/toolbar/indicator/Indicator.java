/*
 * Compound view that inflates a horizontal, snapping RecyclerView of indicator icons and passes
 * the count, the active position and the presenter on to its IndicatorAdapter. Setting the
 * presenter is what lets a click on an icon reach ToolbarPresenter.selectIndicator, through the
 * adapter.
 */
package com.torvezo.airport.view.toolbar.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.torvezo.airport.R;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class Indicator extends RelativeLayout {

    /**
     * TAG
     */
    private static final String TAG = Indicator.class.getCanonicalName();

    /**
     * Recyclerview
     */
    RecyclerView recyclerView;
    /**
     * Adapter to recyclerview
     */
    IndicatorAdapter adapter;

    /**
     * Presenter
     */
    ToolbarPresenter toolbarPresenter;

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor preview initViews is skipped, so recyclerView and adapter stay null
        // and the setters below would fail there.
        if (!isInEditMode())
            initViews();

    }

    private void initViews() {
        // With attachToRoot set to true, the layout's views are added under this RelativeLayout,
        // which the findViewById call on the next line relies on.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_indicator, this, true);

        recyclerView = (RecyclerView) findViewById(R.id.indicator_list);

        adapter = new IndicatorAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recyclerView.setAdapter(adapter);

        // Makes a scroll or fling settle with one icon aligned to the centre of the list.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

    }

    public void setActivePosition(int position) {
        adapter.setActiveItem(position);
    }

    public void setIndicatorCount(int count) {

        adapter.setItemCount(count);
    }

    /**
     * Sets presenter
     *
     * @param toolbarPresenter presenter to set
     */
    public void setToolbarPresenter(ToolbarPresenter toolbarPresenter) {
        // Kept here and handed to the adapter; it must be set before any icon is clicked, because
        // the adapter calls it from onClick.
        this.toolbarPresenter = toolbarPresenter;
        adapter.setToolbarPresenter(toolbarPresenter);
    }
}
