/*
 * Shows message as a toast when run, and skips it if the fragment's view is already destroyed.
 */
package com.torvezo.airport.view.menu.passport;

class ToastTask implements Runnable {

    MenuPassportFragment_ fragment;

    String message;

    @Override
    public void run() {
        if (!fragment.viewDestroyed_) {
        	fragment.showToast(message);
        }
    }

}
