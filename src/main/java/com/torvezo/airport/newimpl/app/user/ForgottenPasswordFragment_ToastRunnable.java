/*
 * Holds a message and, when run, shows it as a toast through callShowToast only while the
 * fragment's view exists.
 */
package com.torvezo.airport.newimpl.app.user;

class ForgottenPasswordFragment_ToastRunnable
    implements Runnable
{

    String message;
    ForgottenPasswordFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            ForgottenPasswordFragment_.callShowToast(fragment, message);
        }
    }

}
