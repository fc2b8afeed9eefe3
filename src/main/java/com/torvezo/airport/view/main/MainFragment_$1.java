/*
 * Carries the arguments of one alert-dialog request and, when run, passes them to the fragment's
 * showAlertDialog unless its view has been destroyed by then.
 */
package com.torvezo.airport.view.main;

import android.content.DialogInterface;

class MainFragment_$1
    implements Runnable
{

    DialogInterface.OnClickListener negativeListener;
    String message;
    String title;
    MainFragment_ fragment;
    DialogInterface.OnClickListener positiveListener;
    String positiveText;
    String negativeText;

    MainFragment_$1() {
    }

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
