/*
 * Holds each argument of an alert-dialog call as a field and replays them on the photo fragment
 * when run. The call is dropped if the fragment's view has been destroyed by then.
 */
package com.torvezo.airport.view.car;

import android.content.DialogInterface;

class WheresMyCarPhotoFragment_$4
    implements Runnable
{

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    WheresMyCarPhotoFragment_  fragment;

    public void run() {
        if (fragment.viewDestroyed) {
            return ;
        }
        fragment.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

}
