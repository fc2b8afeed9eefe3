/*
 * Runnable that shows a progress dialog on a FlightsDateFragmentSingleDate_ with the title,
 * message, button texts and listeners held in its fields, which must be set before it runs.
 */
package com.torvezo.airport.view.allflights.calendar;

import android.content.DialogInterface;

final class ProgressDialogRunnable implements Runnable {

    FlightsDateFragmentSingleDate_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        // Skipped while the fragment has no view, so a delayed run cannot open a dialog on a
        // destroyed screen.
        if (!fragment.viewDestroyed) {
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
