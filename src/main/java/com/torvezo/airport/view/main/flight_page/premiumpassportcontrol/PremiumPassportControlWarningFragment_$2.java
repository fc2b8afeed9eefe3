/*
 * Shows message as a toast on fragment, but skips it once the fragment's view has been destroyed.
 */
package com.torvezo.airport.view.main.flight_page.premiumpassportcontrol;

class PremiumPassportControlWarningFragment_$2 implements Runnable {

	String message;
	PremiumPassportControlWarningFragment_ fragment;

	@Override
	public void run() {
		if (!fragment.viewDestroyed) {
			fragment.showToast(message);
		}
	}
}
