/*
 * Runnable that shows a progress dialog on the fragment with its stored title, message, button
 * labels and click listeners. It is skipped when the fragment's view has been destroyed by the
 * time it runs.
 */
package com.torvezo.airport.view.menu.premium.security;

import android.content.DialogInterface;

class MenuPremiumSecurityFragment_$2 implements Runnable {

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
            fragment.showProgressDialog(title, message, negativeText, positiveText,
                    positiveListener, negativeListener);
        }
    }
}
