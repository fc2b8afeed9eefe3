/*
 * Holds a deferred alert for the flight info screen. The caller fills the fields, and run forwards
 * them to showAlertDialog unless the fragment's view has already been destroyed, in which case
 * nothing is shown.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;

class FindFlightInfoAlertRunnable
    implements Runnable
{

    FindFlightInfoFragment_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (fragment.viewDestroyed) {
            return;
        } else {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
            return;
        }
    }
}
