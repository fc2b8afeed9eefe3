/*
 * Runnable carrying a title, a message, button labels and click listeners, which it passes to the
 * fragment's progress dialog when run, unless the fragment's view is already destroyed.
 */
package com.torvezo.airport.view.inairport;

import android.content.DialogInterface;

class InAirportFragmentShowDialogTask
    implements Runnable
{

    String title;
    String message;
    String positiveButton;
    String negativeButton;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    InAirportFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showProgressDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
        }
    }

}
