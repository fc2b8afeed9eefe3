/*
 * Carries one progress-dialog request and, when run, shows it through callShowProgressDialog if
 * the fragment's view still exists.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

class EmailSentFragment_ShowProgressRunnable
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
        // fragment must be assigned before run, or this line throws NullPointerException.
        if (!fragment.viewDestroyed) {
            EmailSentFragment_.callShowProgressDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
