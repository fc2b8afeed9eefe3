/*
 * Deferred call that passes its stored title, message, button texts and listeners to the
 * fragment's showProgressDialog, and does nothing if the fragment's view was destroyed first.
 */
package com.torvezo.airport.view.annoucement;

import android.content.DialogInterface;

class ShowProgressDialogRunnable implements Runnable {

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
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
