/*
 * Carries a progress dialog's title, message, button texts and listeners; run hands them to the
 * fragment's progress dialog, and does nothing once the fragment's view is detached.
 */
package com.torvezo.airport.view.car.note;

import android.content.DialogInterface;

class ShowProgressDialogRunnable implements Runnable {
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
            WheresMyCarAddNoteFragment_.runShowProgressDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
