/*
 * Shows an alert dialog on the passport fragment with the stored texts and listeners, and does
 * nothing if the fragment's view is already destroyed when the task runs.
 */
package com.torvezo.airport.view.menu.premium.passport;

import android.content.DialogInterface;

class ShowAlertDialogTask implements Runnable {
	String title;
	String message;
	String positiveText;
	String negativeText;
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;
	MenuPremiumPassportFragment_ fragment;

	@Override
	public void run() {
		if (fragment.viewDestroyed) {
			return;
		}
		fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
	}
}
