/*
 * Carries the six arguments of one showProgressDialog call in fields set before scheduling. It
 * forwards them only if the fragment's view has not been destroyed when run executes.
 */
package com.torvezo.airport.view.menu.passport;

import android.content.DialogInterface;

class ProgressDialogTask implements Runnable {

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
        	fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
