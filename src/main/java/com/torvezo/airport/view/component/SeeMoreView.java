/*
 * Shows a see-more button with a label and either an info icon or a coloured dot. Taps are
 * reported to a callback together with the item.
 */
package com.torvezo.airport.view.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.view.main.dashboard.seemore.SeeMoreClickCallback;
import com.torvezo.airport.view.main.model.SeeMoreButtonModel;

public class SeeMoreView extends FrameLayout {

	TextView label;
	ImageView icon;

	public SeeMoreView(Context context) {
		super(context);
	}

	public void hideDot() {
		icon.setVisibility(GONE);
	}

	public void showDot() {
		icon.setVisibility(VISIBLE);
		icon.setImageResource(R.drawable.ic_circle_dot);
		icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.timeBackground), PorterDuff.Mode.SRC_IN);
	}

	public void setup(SeeMoreButtonModel item, SeeMoreClickCallback callback) {
		label.setText(item.getLabel());

		if (item.getImageInfo() != null) {
			icon.setVisibility(VISIBLE);
			// Clearing the filter drops any tint that an earlier showDot call left on the icon.
			icon.clearColorFilter();
			icon.setImageBitmap(item.getInfoIconBitmap());
		} else {
			icon.setVisibility(GONE);
		}

		// The dot wins over the info bitmap. With the dot visible, the icon shows the tinted dot.
		// With only image info, the bitmap stays. With neither, the icon stays hidden.
		if(item.isDotVisible()) {
			showDot();
		} else if (item.getImageInfo() == null) {
			hideDot();
		}

		setOnClickListener((v) -> notifyClicked(callback, item, v));
	}

	private static void notifyClicked(SeeMoreClickCallback callback, SeeMoreButtonModel item, View v) {
		callback.onSeeMoreClicked(item);
	}
}
