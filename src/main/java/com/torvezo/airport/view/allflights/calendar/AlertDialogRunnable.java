/*
 * Runnable that shows an alert dialog on a FlightsDateFragmentSingleDate_ using the title,
 * message, button texts and listeners held in its fields, which must all be set before run is
 * called.
 */
package com.torvezo.airport.view.allflights.calendar;

import android.content.DialogInterface;

final class AlertDialogRunnable implements Runnable {

    FlightsDateFragmentSingleDate_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        // viewDestroyed is true before onCreateView and again after onDestroyView, so a run that
        // lands while the fragment has no view does nothing.
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
