/*
 * Runnable that shows an alert dialog on the fragment with the stored title, message, button texts
 * and listeners. It does nothing once the fragment's view has been destroyed.
 */
package com.torvezo.airport.view.infopages.wheretopark;

import android.content.DialogInterface;

class WhereToParkAlertDialogTask
    implements Runnable
{

    DialogInterface.OnClickListener positiveListener;
    String title;
    String negativeButtonText;
    String positiveButtonText;
    DialogInterface.OnClickListener negativeListener;
    String message;
    WhereToParkFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
        }
    }
}
