/*
 * Deferred call that shows an alert dialog with the stored title, message, button texts and
 * listeners, but only if the fragment has a view when it runs.
 */
package com.torvezo.airport.newimpl.app.bookandorder.main;

import android.content.DialogInterface;

class BookAndOrderFragment_$1
        implements Runnable
{

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    BookAndOrderFragment_ fragment;

    @Override
    public void run() {
        // The flag is read at run time, so a view destroyed after the task was built cancels the
        // dialog.
        if (!fragment.nonConfigurationInstancesEagerlyLoaded_) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
