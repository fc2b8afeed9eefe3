/*
 * A deferred progress dialog with the same fields as the alert runnable. When run, it shows the
 * progress dialog with those fields only while the fragment still has a view.
 */
package com.torvezo.airport.view.offers;

import android.content.DialogInterface;

class OffersFragment_$3
        implements Runnable
{

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    OffersFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            OffersFragment_.callSuperShowProgressDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
