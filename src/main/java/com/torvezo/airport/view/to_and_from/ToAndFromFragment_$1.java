/*
 * Deferred call that shows an alert dialog with the stored title, message, button texts and
 * listeners. It does nothing if the fragment's view is gone by the time it runs.
 */
package com.torvezo.airport.view.to_and_from;

import android.content.DialogInterface;

class ToAndFromFragment_$1
    implements Runnable
{

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    ToAndFromFragment_ fragment;

    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
