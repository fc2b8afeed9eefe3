package com.torvezo.airport.view.to_and_from;

import android.content.Intent;
import android.net.Uri;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GoogleIntentHelper {


	@Retention(RetentionPolicy.SOURCE)
	public @interface TravelMode {}



	@Retention(RetentionPolicy.SOURCE)
	public @interface ToOrFromMode {}

	/**
	 * The address goes under the given query key, "&saddr=" (start) or "&daddr=" (destination);
	 * the travel mode comes with its own key, e.g. "&dirflg=d".
	 */
	public Intent buildMapsIntent(String addressKey, String address, String travelMode) {
		String url = "http://maps.google.com/maps?f=d&hl=en&" + addressKey + address + travelMode;
		// A start address alone gets the current location as destination
		if (addressKey.equals("&saddr=")) {
			url = "http://maps.google.com/maps?f=d&hl=en&" + addressKey + address + "&daddr=Current+Location" + travelMode;
		}
		Intent travelToAirport = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
		// NEW_TASK lets this intent start from a non-Activity context.
		travelToAirport.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return travelToAirport;
	}
}
