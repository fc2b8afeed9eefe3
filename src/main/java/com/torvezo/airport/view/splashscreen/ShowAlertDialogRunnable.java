/*
 * Holds the values for an alert dialog and, when run, passes them to the fragment's
 * showAlertDialog. The dialog is shown only while the fragment still has a view, so a late run
 * after the view is gone does nothing.
 */
package com.torvezo.airport.view.splashscreen;

import android.content.DialogInterface;

class ShowAlertDialogRunnable
        implements Runnable
{

    String title;
    String message;
    String positiveLabel;
    String negativeLabel;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    /**
     * Must be set before run is called, along with the other fields.
     */
    SplashLoadingFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveLabel, negativeLabel, positiveListener, negativeListener);
        }
    }

}
