/*
 * Shows a toast from a string resource id, and skips it once the fragment's view is destroyed.
 */
package com.torvezo.airport.view.menu.premium.passport;

class ShowToastFromResourceTask implements Runnable {
	int resId;
	MenuPremiumPassportFragment_ fragment;

	@Override
	public void run() {
		if (fragment.viewDestroyed) {
			return;
		}
		fragment.showToastFromResource(resId);
	}
}
