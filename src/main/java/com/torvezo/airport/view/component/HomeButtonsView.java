/*
 * Shows grid buttons in a RecyclerView and forwards clicked positions to a caller's Observer. Each
 * setItems call builds a new HomeButtonsAdapter filled with the items. It then sets a grid whose
 * column count comes from home_grid_columns and subscribes the observer to that adapter's click
 * stream.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.adapter.HomeButtonsAdapter;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModel;

import io.reactivex.Observer;

import java.util.List;

public class HomeButtonsView extends FrameLayout {

	private static final String TAG = HomeButtonsView.class.getCanonicalName();

    RecyclerView recyclerView;

	private HomeButtonsAdapter adapter;
	
	public HomeButtonsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    
	public void setItems(List<GridItemsModel> items, Observer observer) {
        // recyclerView is null until HomeButtonsView_ binds it on inflation, so setItems must come
        // after that.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

		adapter = new HomeButtonsAdapter();
		adapter.appendItems(items);
		
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.home_grid_columns)));
		recyclerView.setAdapter(adapter);
		
		// Each call subscribes the observer again, this time to the new adapter.
		adapter.getClickedPosition().subscribe(observer);
	}
}
