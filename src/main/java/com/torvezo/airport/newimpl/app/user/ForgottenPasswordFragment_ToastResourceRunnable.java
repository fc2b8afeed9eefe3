/*
 * Holds a string resource id and, when run, shows it as a toast through callShowToastFromResource
 * if the view still exists.
 */
package com.torvezo.airport.newimpl.app.user;

class ForgottenPasswordFragment_ToastResourceRunnable
    implements Runnable
{

    int messageResId;
    ForgottenPasswordFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            ForgottenPasswordFragment_.callShowToastFromResource(fragment, messageResId);
        }
    }

}
