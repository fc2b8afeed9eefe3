/*
 * Runnable carrying progress-dialog arguments to ToAndFromDropOffFragment_, which shows the dialog
 * through its static bridge.
 */
package com.torvezo.airport.view.to_and_from.views.dropoff;

import android.content.DialogInterface;

class ShowProgressDialogTask implements Runnable {

        ToAndFromDropOffFragment_ fragment;
        String title;
        String message;
        String positiveText;
        String negativeText;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        @Override
        public void run() {
            // The check happens at run time, so a progress dialog whose fragment view was
            // destroyed before this ran is never shown.
            if (!(fragment.viewDestroyed))
                ToAndFromDropOffFragment_.callShowProgressDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }

    }
