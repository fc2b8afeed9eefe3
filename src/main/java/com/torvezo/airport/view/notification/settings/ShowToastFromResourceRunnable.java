/*
 * Shows a toast from a resource id on the fragment, skipped once its view is destroyed.
 */
package com.torvezo.airport.view.notification.settings;

class ShowToastFromResourceRunnable
    implements Runnable
{

    int resId;
    NotificationsSettingsFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(resId);
        }
    }

}
