/*
 * Runnable carrying alert-dialog arguments to ToAndFromDropOffFragment_, which shows the dialog
 * through its static bridge.
 */
package com.torvezo.airport.view.to_and_from.views.dropoff;

import android.content.DialogInterface;

class ShowAlertDialogTask implements Runnable {

        ToAndFromDropOffFragment_ fragment;
        String title;
        String message;
        String positiveText;
        String negativeText;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        @Override
        public void run() {
            // viewDestroyed is read when the task runs, not when it was created, so a dialog for a
            // view torn down meanwhile is skipped.
            if (!(fragment.viewDestroyed))
                ToAndFromDropOffFragment_.callShowAlertDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }

    }
