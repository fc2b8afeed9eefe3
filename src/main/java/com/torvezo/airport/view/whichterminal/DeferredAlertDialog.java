/*
 * Runnable that forwards its stored title, message, button texts and listeners to
 * fragment.showAlertDialog, but only while the fragment's view has not been destroyed.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.DialogInterface;

class DeferredAlertDialog implements Runnable {
    WhichTerminalFragment_ fragment;
    String title, message, positiveText, negativeText;
    DialogInterface.OnClickListener positiveListener, negativeListener;

    public void run() {
        if (!fragment.viewDestroyed)
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }
}
