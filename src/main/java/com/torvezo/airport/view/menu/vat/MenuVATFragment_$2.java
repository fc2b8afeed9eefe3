/*
 * Holds an alert-dialog request's arguments so the request can be run later as a Runnable.
 */
package com.torvezo.airport.view.menu.vat;

import android.content.DialogInterface;

// Shows the base alert dialog while the fragment's view still exists.
class MenuVATFragment_$2 implements Runnable {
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
            // The static helper is needed because superShowAlertDialog is private to
            // MenuVATFragment_.
            MenuVATFragment_.callSuperShowAlertDialog(fragment, title, message, positiveText, negativeText,
                    positiveListener, negativeListener);
        }
    }
}
