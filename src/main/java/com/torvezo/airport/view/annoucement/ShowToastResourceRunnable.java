/*
 * Deferred toast from a string resource id, dropped if the fragment's view is already destroyed.
 */
package com.torvezo.airport.view.annoucement;

class ShowToastResourceRunnable implements Runnable {

    AnnouncementFragment_ fragment;
    int messageResId;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(messageResId);
        }
    }
}
