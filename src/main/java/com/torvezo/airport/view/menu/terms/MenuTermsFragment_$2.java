/*
 * Holds the arguments of an alert-dialog request so the request can run later as a Runnable.
 */
package com.torvezo.airport.view.menu.terms;

import android.content.DialogInterface;

// Shows the base alert dialog while the fragment's view still exists.
class MenuTermsFragment_$2 implements Runnable {
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    MenuTermsFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            // Uses the static helper because superShowAlertDialog is private to MenuTermsFragment_
            // and this separate class can't call it directly.
            MenuTermsFragment_.callSuperShowAlertDialog(fragment, title, message, positiveText, negativeText,
                    positiveListener, negativeListener);
        }
    }
}
