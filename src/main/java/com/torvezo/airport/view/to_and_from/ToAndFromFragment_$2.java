/*
 * Deferred call that shows a progress dialog with the stored title, message, button texts and
 * listeners. It does nothing once the fragment's view has been destroyed.
 */
package com.torvezo.airport.view.to_and_from;

import android.content.DialogInterface;

class ToAndFromFragment_$2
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
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
