/*
 * Fills a flight card from a MyFlight and turns taps into listener calls. A tap on the refresh
 * area slides its icon down, stamps the current time after the last update text and calls
 * onRefresh. A tap on the header calls onFirstAction. FlightDetailsView_ sets the view fields from
 * its layout, so setup must come after inflation.
 */
package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvezo.airport.model.jsons.MyFlight;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.component.widgets.GATextView;

public class FlightDetailsView extends FrameLayout {

	LinearLayout headerLayout;
	LinearLayout refreshLayout;

	GATextView titleText;
	GATextView toText;
	GATextView fromText;
	GATextView statusText;
	GATextView timeText;
	GATextView lastUpdateText;

	ImageView refreshIcon;
	ImageView backgroundImage;
	ImageView arrowLeftImage;
	ImageView arrowRightImage;

	protected FlightDetailsView() {
		super(null);
	}

	public void setup(final MyFlight flight, final FlightDetailsClickListener listener) {
		toText.setText(flight.getTo());
		lastUpdateText.setText(flight.getLastUpdate());

		backgroundImage.setImageBitmap(flight.getBackgroundBitmap());
		arrowLeftImage.setImageBitmap(flight.getArrowLeftBitmap());
		arrowRightImage.setImageBitmap(flight.getArrowRightBitmap());

		refreshLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewUtils.slideDown(refreshIcon);

				// The text is rebuilt from the flight's stored value on each tap, so repeated
				// refreshes replace the time rather than append more.
				lastUpdateText.setText(flight.getLastUpdate() + " " + DateManager.getTimeNow());

				listener.onRefresh();
			}
		});

		headerLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onFirstAction();
			}
		});
	}
}
