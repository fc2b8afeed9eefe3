/*
 * Shows a progress dialog through the fragment's parent implementation, using the title, message,
 * button texts and listeners held in its fields, and does nothing once the fragment's view has
 * been destroyed. The fields must be set before run; a null fragment throws NullPointerException.
 */
package com.torvezo.airport.view.allflights;

import android.content.DialogInterface;

class ShowProgressDialogRunnable implements Runnable
{

     AllFlightsListFragment_ fragment;
     String title;
     String message;
     String positiveText;
     String negativeText;
     DialogInterface.OnClickListener positiveListener;
     DialogInterface.OnClickListener negativeListener;

    @Override
    public void run() {
            if (!fragment.viewDestroyed) {
                AllFlightsListFragment_.callSuperShowProgressDialog(fragment,title,message,positiveText,negativeText,positiveListener,negativeListener);
            }
    }
}
