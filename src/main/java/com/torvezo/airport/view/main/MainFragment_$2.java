/*
 * Carries the arguments of one progress-dialog request and, when run, passes them to the
 * fragment's showProgressDialog unless its view has been destroyed by then.
 */
package com.torvezo.airport.view.main;

import android.content.DialogInterface;

class MainFragment_$2
    implements Runnable
{

    DialogInterface.OnClickListener negativeListener;
    String message;
    String title;
    MainFragment_ fragment;
    DialogInterface.OnClickListener positiveListener;
    String positiveText;
    String negativeText;

    MainFragment_$2() {
    }

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
