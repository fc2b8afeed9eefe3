/*
 * Carries the six arguments of one showAlertDialog call in fields that the caller sets before
 * scheduling it. The viewDestroyed_ check happens when run executes, not when the task is created.
 */
package com.torvezo.airport.view.menu.passport;

import android.content.DialogInterface;

// Shows the alert dialog only while the fragment's view exists
class AlertDialogTask implements Runnable {

    MenuPassportFragment_ fragment;

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (!fragment.viewDestroyed_) {
        	fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
