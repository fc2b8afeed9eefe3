/*
 * Holds the title, message, button texts and listeners of an alert dialog and shows it on the
 * fragment when run, unless the fragment's view has been destroyed meanwhile.
 */
package com.torvezo.airport.view.travelingwithkids;

import android.content.DialogInterface;

class AlertDialogRunnable implements Runnable {

    TravellingWithChildrenFragment_ fragment;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title,message,positiveText,negativeText,positiveListener,negativeListener);
        }
    }

}
