/*
 * Deferred progress dialog call: it holds the dialog's texts and button listeners and, when run,
 * shows it through the fragment only while its view exists, that is, while destroyed is false.
 */
package com.torvezo.airport.view.car.park;

import android.content.DialogInterface;

class WheresMyCarSelectCarParkFragment_$2 implements Runnable {
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    WheresMyCarSelectCarParkFragment_ fragment;

    @Override
    public void run() {
        if ((!fragment.destroyed)) {
            WheresMyCarSelectCarParkFragment_.callSuperShowProgressDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
