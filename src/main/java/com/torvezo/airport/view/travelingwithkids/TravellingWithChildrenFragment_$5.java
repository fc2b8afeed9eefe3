/*
 * Shows a toast from the stored string resource id when run, and skips it if the fragment's view
 * is destroyed by then.
 */
package com.torvezo.airport.view.travelingwithkids;

class ToastResourceRunnable implements Runnable {

    TravellingWithChildrenFragment_ fragment;
    int messageResId;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(messageResId);
        }
    }

}
