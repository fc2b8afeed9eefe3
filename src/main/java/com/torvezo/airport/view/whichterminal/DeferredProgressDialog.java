/*
 * Runnable that forwards its stored title, message, button texts and listeners to
 * fragment.showProgressDialog, but only while the fragment's view has not been destroyed.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.DialogInterface;

class DeferredProgressDialog implements Runnable {
    WhichTerminalFragment_ fragment;
    String title, message, positiveText, negativeText;
    DialogInterface.OnClickListener positiveListener, negativeListener;

    public void run() {
        if (!fragment.viewDestroyed)
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }
}
