/*
 * Shows the stored toast message on the fragment unless its view is already destroyed.
 */
package com.torvezo.airport.view.notification.settings;

class ShowToastRunnable
    implements Runnable
{

    String message;
    NotificationsSettingsFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }

}
