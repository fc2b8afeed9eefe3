/*
 * Carries one progress-dialog request and, when run, shows it through
 * ForgottenPasswordFragment_.callShowProgressDialog only while the view exists.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

class ForgottenPasswordFragment_ShowProgressRunnable
    implements Runnable
{

    String title;
    String message;
    String positiveText;
    DialogInterface.OnClickListener positiveListener;
    String negativeText;
    DialogInterface.OnClickListener negativeListener;
    ForgottenPasswordFragment_ fragment;

    @Override
    public void run() {
        // fragment must be assigned before run, or this line throws NullPointerException.
        if (!fragment.viewDestroyed) {
            ForgottenPasswordFragment_.callShowProgressDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
