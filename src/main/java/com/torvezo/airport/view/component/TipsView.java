/*
 * Holds the title and RecyclerView list of a tips section. Both stay null until TipsView_ binds
 * them after inflating tips_layout.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TipsView extends FrameLayout {
	
	@SuppressWarnings("unused")
	private static final String TAG = TipsView.class.getCanonicalName();

	TextView title;
	RecyclerView list;
	
	protected TipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
