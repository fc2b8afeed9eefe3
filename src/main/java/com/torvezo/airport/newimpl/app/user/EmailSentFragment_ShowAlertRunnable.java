/*
 * Carries one alert-dialog request and, when run, shows it through
 * EmailSentFragment_.callShowAlertDialog unless the fragment's view is destroyed.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

class EmailSentFragment_ShowAlertRunnable
    implements Runnable
{

    String title;
    String message;
    String positiveText;
    DialogInterface.OnClickListener positiveListener;
    String negativeText;
    DialogInterface.OnClickListener negativeListener;
    EmailSentFragment_ fragment;

    @Override
    public void run() {
        // The view state is checked when the task runs, not when it is created.
        if (!fragment.viewDestroyed) {
            EmailSentFragment_.callShowAlertDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
