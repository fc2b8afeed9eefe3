/*
 * Holds the arguments of one alert-dialog request for NoRequiredPermissionFragment_ and, when run,
 * passes them to callShowAlertDialog.
 */
package com.torvezo.airport.view.notification;

import android.content.DialogInterface;

class NoRequiredPermissionFragment_$1
    implements Runnable
{

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    NoRequiredPermissionFragment_ fragment;

    @Override
    public void run() {
        // Skips the dialog while the fragment has no view, so a request that runs after
        // onDestroyView is dropped.
        if (!fragment.viewPending_) {
            NoRequiredPermissionFragment_.callShowAlertDialog(fragment, title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }

}
