/*
 * Holds the title, message, button texts and listeners of a progress dialog and shows it on the
 * fragment when run, unless the fragment's view has been destroyed meanwhile.
 */
package com.torvezo.airport.view.travelingwithkids;

import android.content.DialogInterface;

class ProgressDialogRunnable implements Runnable {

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
            fragment.showProgressDialog(title,message,positiveText,negativeText,positiveListener,negativeListener);
        }
    }

}
