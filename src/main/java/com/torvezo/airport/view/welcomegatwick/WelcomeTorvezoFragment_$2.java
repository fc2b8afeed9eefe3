/*
 * Runnable that asks fragment to show a progress dialog from the stored title, message, button
 * texts and listeners.
 */
package com.torvezo.airport.view.welcomegatwick;

import android.content.DialogInterface;

class WelcomeTorvezoFragment_$2 implements Runnable {

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    WelcomeTorvezoFragment_ fragment;

    @Override
    public void run() {
        // All fields must be set before run; the call is skipped once the fragment's view is
        // destroyed.
        if (!fragment.viewDestroyed) {
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
