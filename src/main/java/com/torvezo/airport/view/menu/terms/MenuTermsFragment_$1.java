/*
 * Holds the arguments of a progress-dialog request so the request can run later as a Runnable.
 */
package com.torvezo.airport.view.menu.terms;

import android.content.DialogInterface;

// Shows the base progress dialog while the fragment's view still exists.
class MenuTermsFragment_$1 implements Runnable {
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
            // Goes through the static helper because superShowProgressDialog is private to
            // MenuTermsFragment_ and can't be reached from this class.
            MenuTermsFragment_.callSuperShowProgressDialog(fragment, title, message, positiveText, negativeText,
                    positiveListener, negativeListener);
        }
    }
}
