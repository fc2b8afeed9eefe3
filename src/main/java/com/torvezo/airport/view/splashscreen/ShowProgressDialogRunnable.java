/*
 * Holds the title, message, button labels and listeners for a progress dialog. When run, it
 * forwards them to the fragment's showProgressDialog, unless the fragment's view has already been
 * destroyed.
 */
package com.torvezo.airport.view.splashscreen;

import android.content.DialogInterface;

class ShowProgressDialogRunnable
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
            fragment.showProgressDialog(title, message, positiveLabel, negativeLabel, positiveListener, negativeListener);
        }
    }

}
