/*
 * Deferred call that shows an alert dialog on the fragment with the stored title, message, button
 * texts and listeners, and skips it once the fragment's view has been destroyed.
 */
package com.torvezo.airport.view.annoucement;

import android.content.DialogInterface;

class ShowAlertDialogRunnable implements Runnable {

    AnnouncementFragment_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
