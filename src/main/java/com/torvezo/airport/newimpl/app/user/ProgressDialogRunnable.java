/*
 * Holds the arguments of one progress-dialog request so it can run later, and shows that dialog
 * through the AccountFragment_ bridge only while the fragment still has a view; fragment must be
 * set first.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

class ProgressDialogRunnable implements Runnable {
    AccountFragment_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    ProgressDialogRunnable() {
    }

    @Override
    public void run() {
        if (!this.fragment.viewNotCreated) {
            AccountFragment_.callSuperShowProgressDialog(this.fragment, this.title, this.message, this.positiveText, this.negativeText, this.positiveListener, this.negativeListener);
        }

    }
}
