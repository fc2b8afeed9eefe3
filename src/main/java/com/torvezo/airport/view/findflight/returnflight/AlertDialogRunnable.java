/*
 * Deferred alert-dialog request that holds the dialog texts and listeners and, when run, forwards
 * them to the fragment's base-class alert dialog only while the fragment's view still exists.
 */
package com.torvezo.airport.view.findflight.returnflight;

import android.content.DialogInterface;

class AlertDialogRunnable implements Runnable {
    String title, message, positiveButton;
    String negativeButton;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    ReturnFlightCalendarFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed_) {
            fragment.superShowAlertDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
        }
    }
}
