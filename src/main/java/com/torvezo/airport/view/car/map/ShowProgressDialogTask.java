/*
 * Holds the arguments for one progress dialog and, when run, passes them to the fragment's
 * showProgressDialog, skipping the call once the fragment's view is destroyed.
 */
package com.torvezo.airport.view.car.map;

import android.content.DialogInterface;

class ShowProgressDialogTask implements Runnable {
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    WheresMyCarMapFragment_ fragment;

    @Override
    public void run() {
        // The fragment field must be set before run, as it is read unguarded here.
        if (!fragment.viewDestroyed) {
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
