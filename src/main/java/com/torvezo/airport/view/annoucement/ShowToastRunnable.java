/*
 * Deferred toast of a plain message, dropped once the fragment's view has been destroyed.
 */
package com.torvezo.airport.view.annoucement;

class ShowToastRunnable implements Runnable {

    AnnouncementFragment_ fragment;
    String message;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }
}
