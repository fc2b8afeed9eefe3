/*
 * Carries the arguments for a progress dialog so that it can be shown later as a Runnable.
 */
package com.torvezo.airport.view.travelingforbuisness;

import android.content.DialogInterface;

class TravellingForBusinessFragment_$2 implements Runnable {

    String title;

    String message;

    String positiveText;

    String negativeText;

    DialogInterface.OnClickListener positiveListener;

    DialogInterface.OnClickListener negativeListener;

    TravellingForBusinessFragment_ fragment;

    @Override
    public void run() {
        // While no view exists, viewDestroyed is true and the dialog is dropped, not queued again;
        // fragment must be set before run.
        if (!fragment.viewDestroyed) {
            TravellingForBusinessFragment_.callShowProgressDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
