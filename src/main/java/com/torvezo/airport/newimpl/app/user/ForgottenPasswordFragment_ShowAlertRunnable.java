/*
 * Carries one alert-dialog request and, when run, shows it through
 * ForgottenPasswordFragment_.callShowAlertDialog unless the view is destroyed.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

class ForgottenPasswordFragment_ShowAlertRunnable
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
        // The flag is read at run time, so a request queued before teardown does nothing.
        if (!fragment.viewDestroyed) {
            ForgottenPasswordFragment_.callShowAlertDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
