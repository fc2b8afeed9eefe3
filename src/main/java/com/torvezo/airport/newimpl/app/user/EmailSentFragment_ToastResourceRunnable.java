/*
 * Holds a string resource id and, when run, shows it as a toast through callShowToastFromResource
 * while the view exists.
 */
package com.torvezo.airport.newimpl.app.user;

class EmailSentFragment_ToastResourceRunnable
    implements Runnable
{

    int messageResId;
    EmailSentFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            EmailSentFragment_.callShowToastFromResource(fragment, messageResId);
        }
    }

}
