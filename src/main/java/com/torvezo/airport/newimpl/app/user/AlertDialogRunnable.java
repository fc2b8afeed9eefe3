/*
 * Holds the arguments of one alert-dialog request so it can run later, and shows that dialog
 * through the AccountFragment_ bridge only if the fragment still has a view; fragment must be set
 * first.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

class AlertDialogRunnable implements Runnable {
    AccountFragment_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    AlertDialogRunnable() {
    }

    @Override
    public void run() {
        if (!this.fragment.viewNotCreated) {
            AccountFragment_.callSuperShowAlertDialog(this.fragment, this.title, this.message, this.positiveText, this.negativeText, this.positiveListener, this.negativeListener);
        }

    }
}
