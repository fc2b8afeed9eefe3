/*
 * Shows an alert dialog on the fragment with the stored texts and listeners, unless the fragment's
 * view has been destroyed by the time the task runs.
 */
package com.torvezo.airport.view.notification.settings;

import android.content.DialogInterface;

class ShowAlertDialogRunnable
    implements Runnable
{

    String title;
    String message;
    String positiveButton;
    String negativeButton;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    NotificationsSettingsFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showAlertDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
        }
    }

}
