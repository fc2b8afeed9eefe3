/*
 * Holds a deferred progress-dialog request for the flight search screen. The fragment field must
 * be set before run, which skips showProgressDialog once that fragment's view is destroyed.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;

class FindFlightProgressRunnable
    implements Runnable
{

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    FindFlightFragment_ fragment;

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
