/*
 * Holds a progress-dialog request's arguments so the request can be run later as a Runnable.
 */
package com.torvezo.airport.view.menu.vat;

import android.content.DialogInterface;

// Shows the base progress dialog while the fragment's view still exists.
class MenuVATFragment_$1 implements Runnable {
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    MenuVATFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            // The static helper is needed because superShowProgressDialog is private to
            // MenuVATFragment_.
            MenuVATFragment_.callSuperShowProgressDialog(fragment, title, message, positiveText, negativeText,
                    positiveListener, negativeListener);
        }
    }
}
