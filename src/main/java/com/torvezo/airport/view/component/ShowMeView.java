/*
 * Holds a title, a RecyclerView list and a button for a show-me section. ShowMeView_ binds them
 * after inflating its layout.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ShowMeView extends FrameLayout {

	TextView title;
	RecyclerView list;
	Button button;
	
	protected ShowMeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
