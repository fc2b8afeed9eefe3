/*
 * Holds a deferred progress-dialog request for the flight info screen. The caller sets the
 * fragment and dialog fields, and run passes them to showProgressDialog only while the fragment's
 * view still exists.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;

class FindFlightInfoProgressRunnable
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
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
            return;
        }
    }
}
