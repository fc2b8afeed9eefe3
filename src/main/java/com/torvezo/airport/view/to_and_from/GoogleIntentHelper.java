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
	 * The caller must pass each part already URL-encoded, with its query key prefix, e.g.
	 * "&saddr=..." and "&mode=...".
	 */
	public Intent buildMapsIntent(String fromAddress, String toAddress, String travelMode) {
		String url = "http://maps.google.com/maps?f=d&hl=en&" + fromAddress + toAddress + travelMode;
		// A start address alone gets the current location as destination
		if (fromAddress.equals("&saddr=")) {
			url = "http://maps.google.com/maps?f=d&hl=en&" + fromAddress + toAddress + "&daddr=Current+Location" + travelMode;
		}
		Intent travelToAirport = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
		// NEW_TASK lets this intent start from a non-Activity context.
		travelToAirport.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return travelToAirport;
	}
}
