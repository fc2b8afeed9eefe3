/*
 * Holds an alert dialog's title, message, button texts and listeners; when run, it passes them to
 * the fragment's alert dialog, but only while the fragment's view is attached.
 */
package com.torvezo.airport.view.car.note;

import android.content.DialogInterface;

class ShowAlertDialogRunnable implements Runnable {
    WheresMyCarAddNoteFragment_ fragment;

    String title;

    String message;

    String positiveText;

    String negativeText;

    DialogInterface.OnClickListener positiveListener;

    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (!fragment.isViewDetached) {
            WheresMyCarAddNoteFragment_.runShowAlertDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
