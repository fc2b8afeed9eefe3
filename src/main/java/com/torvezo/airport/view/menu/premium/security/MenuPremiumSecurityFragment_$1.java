/*
 * Runnable that shows an alert dialog on the fragment with its stored title, message, button texts
 * and listeners. It does nothing if the fragment's view is already destroyed when it runs.
 */
package com.torvezo.airport.view.menu.premium.security;

import android.content.DialogInterface;

class MenuPremiumSecurityFragment_$1 implements Runnable {

    MenuPremiumSecurityFragment_ fragment;
    String title;
    String message;
    String negativeText;
    String positiveText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, negativeText, positiveText,
                    positiveListener, negativeListener);
        }
    }
}
