/*
 * Shows its message on the fragment only while the fragment's view exists, as judged by the
 * viewDestroyed flag.
 */
package com.torvezo.airport.view.menu;

class ToastRunnable implements Runnable {
    MenuFragment_ fragment;
    String message;


    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }
}
