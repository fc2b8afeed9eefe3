/*
 * Shows a progress dialog on the passport fragment with the stored texts and listeners, but only
 * if the fragment's view still exists when the task runs.
 */
package com.torvezo.airport.view.menu.premium.passport;

import android.content.DialogInterface;

class ShowProgressDialogTask implements Runnable {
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
		fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
	}
}
