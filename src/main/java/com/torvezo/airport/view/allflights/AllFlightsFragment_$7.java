/*
 * Runnable that carries an alert dialog's texts and two button listeners to the fragment. When
 * run, it shows the dialog unless the fragment's view has been destroyed by then.
 */
package com.torvezo.airport.view.allflights;

import android.content.DialogInterface;

class AllFlightsFragment_$7 implements Runnable {
    AllFlightsFragment_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
