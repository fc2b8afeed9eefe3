/*
 * Factory for GoogleIntentHelper that stores a context and extra. init_ sets nothing, so instances
 * behave like the parent class.
 */
package com.torvezo.airport.view.to_and_from;

import android.content.Context;

public final class GoogleIntentHelper_ extends GoogleIntentHelper {
	private Context context;
	private Object extra;

	private GoogleIntentHelper_(Context context, Object extra) {
		this.context = context; 
		this.extra = extra; 
		init_();
	}

	public static GoogleIntentHelper_ newInstance(Context context, Object extra) {
		return new GoogleIntentHelper_(context, extra);
	}

	private void init_() {
	}

}
