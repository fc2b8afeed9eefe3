/*
 * Deferred progress-dialog request that holds the dialog texts and listeners and, when run, shows
 * the base-class progress dialog only if the fragment's view has not been destroyed.
 */
package com.torvezo.airport.view.findflight.returnflight;

import android.content.DialogInterface;

class ProgressDialogRunnable implements Runnable {
    String title, message, positiveButton;
    String negativeButton;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    ReturnFlightCalendarFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed_) {
            fragment.superShowProgressDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
        }
    }
}
