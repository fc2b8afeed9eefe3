/*
 * Shows a toast with the stored message, unless the fragment's view is already gone.
 */
package com.torvezo.airport.view.menu.premium.passport;

class ShowToastTask implements Runnable {
	String message;
	MenuPremiumPassportFragment_ fragment;

	@Override
	public void run() {
		if (fragment.viewDestroyed) {
			return;
		}
		fragment.showToast(message);
	}
}
