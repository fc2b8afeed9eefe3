/*
 * Holds the arguments of a showAlertDialog call on FindFlightDestinationFragment_. run() shows the
 * dialog only while that fragment's view exists, and fragment must be set before run().
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;

class FindFlightDestinationFragment_$1
        implements Runnable {

    FindFlightDestinationFragment_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    FindFlightDestinationFragment_$1() {
    }

    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
