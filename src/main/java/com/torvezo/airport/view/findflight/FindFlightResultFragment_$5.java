/*
 * Deferred task that shows an alert dialog on the fragment with the stored title, message, button
 * texts and listeners, skipped once the fragment's view is destroyed.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;

class FindFlightResultFragment_$5
        implements Runnable {

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    FindFlightResultFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
