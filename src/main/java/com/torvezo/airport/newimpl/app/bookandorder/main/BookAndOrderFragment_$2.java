/*
 * Deferred call that shows a progress dialog with the stored texts and listeners, but only if the
 * fragment has a view when it runs.
 */
package com.torvezo.airport.newimpl.app.bookandorder.main;

import android.content.DialogInterface;

class BookAndOrderFragment_$2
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
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
