/*
 * Calls the fragment's showProgressDialog with the stored texts and button listeners when run. It
 * does nothing if the view is already gone.
 */
package com.torvezo.airport.view.notification.settings;

import android.content.DialogInterface;

class ShowProgressDialogRunnable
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
            fragment.showProgressDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
        }
    }

}
