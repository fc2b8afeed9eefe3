/*
 * Deferred toast from a string resource id, shown through the fragment bridge only while the
 * fragment still has a view.
 */
package com.torvezo.airport.newimpl.app.user;

class ToastResourceRunnable implements Runnable {
    AccountFragment_ fragment;
    int resId;

    ToastResourceRunnable() {
    }

    @Override
    public void run() {
        if (!this.fragment.viewNotCreated) {
            AccountFragment_.callSuperShowToastFromResource(this.fragment, this.resId);
        }

    }
}
