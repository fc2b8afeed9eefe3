package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

/**
 * Deferred progress-dialog task whose fields must all be set before run executes; run passes them
 * to showProgressDialog only while viewDetached is false, so work posted after the view is
 * destroyed is dropped.
 */
class ChangeNameFragment_$3
        implements Runnable
{

    ChangeNameFragment_ fragment;

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (!fragment.viewDetached) {
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
