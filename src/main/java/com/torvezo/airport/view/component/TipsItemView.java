/*
 * Single tips row that shows a Tips item's title in a text view, which TipsItemView_ binds.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvezo.airport.model.Tips;

public class TipsItemView extends FrameLayout {

	TextView title;

	public TipsItemView(Context context) {
		super(context);
	}
	
	public void bind(Tips item) {
		title.setText(item.getTitle());
	}
}
