/*
 * Deferred toast with a message, shown through the fragment bridge only while the fragment's view
 * exists.
 */
package com.torvezo.airport.newimpl.app.user;

class ToastRunnable implements Runnable {
    AccountFragment_ fragment;
    String message;

    ToastRunnable() {
    }

    @Override
    public void run() {
        if (!this.fragment.viewNotCreated) {
            AccountFragment_.callSuperShowToast(this.fragment, this.message);
        }

    }
}
